/*
 * Supplies a ViewPager2 with one page fragment per SubscriptionTab, each built from that tab's
 * type.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PlanPagerAdapter(
    parentFragment: Fragment,
    private val planType: Array<SubscriptionTab>
) : FragmentStateAdapter(parentFragment) {

    /**
     * An empty planType array gives zero pages.
     */
    override fun getItemCount(): Int = planType.size

    /**
     * Position indexes planType directly, so pages follow the array's order.
     */
    override fun createFragment(position: Int): Fragment {
        return SubscriptionLandingPagerFragment.create(planType[position].type)
    }
}
