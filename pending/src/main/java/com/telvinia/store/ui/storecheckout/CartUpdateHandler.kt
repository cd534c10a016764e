/*
 * Callback that applies a loaded StoreCart to the view model, copies the cart's idCarrier into the
 * view model when the choice is Address2, and then sets checkoutState to Idle.
 */
package com.telvinia.store.ui.storecheckout

import app.cart.StoreCart
import kotlinx.coroutines.flow.update

internal class CartUpdateHandler(
    private val viewModel: StoreCheckoutViewModel,
    private val choice: DeliveryChoice
) : (StoreCart) -> Unit {

    override fun invoke(cart: StoreCart) {
        handleCart(cart)
    }

    private fun handleCart(cart: StoreCart) {
        viewModel.applyStoreCart(cart)
        if (choice is DeliveryChoice.Address2) {
            viewModel.updateCarrierId(cart.idCarrier)
        }
        viewModel.checkoutState.update { CheckoutState.Idle }
    }
}
