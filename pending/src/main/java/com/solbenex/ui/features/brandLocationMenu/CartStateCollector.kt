/*
 * Collects the menu view model's cartState flow, sending every emitted state to a CartStateHandler
 * for this fragment.
 */
package com.solbenex.ui.features.brandLocationMenu

import kotlinx.coroutines.CoroutineScope

internal class CartStateCollector(
    private val menuFragment: MenuBrandLocationFragment
){
    suspend operator fun invoke(scope: CoroutineScope) {
        MenuBrandLocationFragment.peekMenuViewModel(menuFragment).cartState().collect(CartStateHandler(menuFragment))
    }
}
