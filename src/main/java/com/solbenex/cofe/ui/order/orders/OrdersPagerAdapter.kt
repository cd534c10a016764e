/*
 * Supplies one OrdersPagerFragment per entry in ordersType, passing that page's type plus the same
 * orderId and ordersPageType to every page.
 */
package com.solbenex.cofe.ui.order.orders

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OrdersPagerAdapter(
    parentFragment: Fragment,
    private val ordersType: Array<OrdersPageType>,
    private val orderId: String,
    private val ordersPageType: OrdersPageType
) : FragmentStateAdapter(parentFragment) {

    override fun createFragment(position: Int): Fragment {
        return OrdersPagerFragment.newInstance(ordersType[position].type, orderId, ordersPageType.type)
    }

    /**
     * The page count matches the array size, keeping createFragment's index in bounds.
     */
    override fun getItemCount() = ordersType.size
}
