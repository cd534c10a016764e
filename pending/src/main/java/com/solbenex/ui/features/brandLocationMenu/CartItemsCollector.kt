/*
 * Suspends collecting the cart's items flow, handing every emitted list to a CartItemsHandler for
 * this fragment.
 */
package com.solbenex.ui.features.brandLocationMenu

import kotlinx.coroutines.CoroutineScope

internal class CartItemsCollector(
    private val menuFragment: MenuBrandLocationFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        MenuBrandLocationFragment.peekCart(menuFragment).items().collect(CartItemsHandler(menuFragment))
    }
}
