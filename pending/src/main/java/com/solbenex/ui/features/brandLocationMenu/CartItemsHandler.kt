/*
 * Pushes each emitted item list into the cart adapter, then refreshes the count and total labels
 * from the cart itself rather than from the list, and finally calls updateMinOrderTextOf.
 */
package com.solbenex.ui.features.brandLocationMenu

import android.widget.TextView
import com.solbenex.R
import kotlinx.coroutines.flow.FlowCollector

internal class CartItemsHandler(private val menuFragment: MenuBrandLocationFragment) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        MenuBrandLocationFragment.peekCartAdapter(menuFragment).setItems(value)
        menuFragment.view?.findViewById<TextView>(R.id.cartItemsCount)!!.text = MenuBrandLocationFragment.peekCart(menuFragment).itemCount().toString()
        val total = MenuBrandLocationFragment.peekCofeCurrencyFormatter(menuFragment).format(MenuBrandLocationFragment.peekCart(menuFragment).totalPrice())
        menuFragment.view?.findViewById<TextView>(R.id.cartTotal)!!.text = total
        // An expanded cart defers to refreshCartItemCount, while a collapsed cart copies the same
        // formatted total into its collapsed label. Every lookup needs a live view.
        if (MenuBrandLocationFragment.peekIsCartExpanded(menuFragment)) {
            MenuBrandLocationFragment.refreshCartItemCount(menuFragment)
        } else {
            menuFragment.view?.findViewById<TextView>(R.id.collapsedCartTotal)!!.text = total
        }
        MenuBrandLocationFragment.updateMinOrderTextOf(menuFragment)
    }
}
