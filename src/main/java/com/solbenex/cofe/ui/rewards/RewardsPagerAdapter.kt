/*
 * Feeds a ViewPager2 one CountryRewardFragment per country id, in list order; countryIds sets both
 * the page count and each page's id.
 */
package com.solbenex.cofe.ui.rewards

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class RewardsPagerAdapter(fa : FragmentActivity,
                          private val countryIds: List<String>) :
    FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = countryIds.size

    override fun createFragment(position: Int): Fragment {
        return CountryRewardFragment.newInstance(countryIds[position])
    }
}
