/*
 * Pushes each new cart item list into the cart adapter, then refreshes the summary texts from the
 * fragment's cart totals rather than from the emitted list.
 */
package com.solbenex.cofe.ui.menu.presentation

import com.solbenex.cofe.cart.CartItem
import kotlinx.coroutines.flow.FlowCollector

internal class CartItemsCollector(private val fragment: BranchMenuFragment) : FlowCollector<List<@JvmSuppressWildcards
CartItem>> {
  override suspend fun emit(value: List<CartItem>) {
    fragment.newCartAdapter.submitProducts(
        products = value,
    )
    val cartSummaryUi = fragment.cartLayoutBinding
    cartSummaryUi.totalItemsTv.text = fragment.cart.getTotalQuantity().toString()
    val subtotalText = fragment.currencyFormatter.format(
        fragment.cart.getTotal()
    )

    cartSummaryUi.bottomTotalValueTv.text = subtotalText
    // When expanded, the subtotal goes only to the bottom total and the fragment updates the count
    // instead.
    if (fragment.cartExpanded) {
      fragment.updateCartCount()
    } else {
      cartSummaryUi.topRightValueTv.text = subtotalText
    }
    fragment.updateMinimumOrderText()
  }
}
