/*
 * Callback for a StoreCart that marks the promo in cartStateFlow as Applied, with the text color
 * cartItems gives for false, then applies the cart and sets checkoutState to Idle.
 */
package com.telvinia.store.ui.storecheckout

import app.cart.StoreCart
import kotlinx.coroutines.flow.update

internal class StoreCartHandler(
    private val viewModel: StoreCheckoutViewModel
) : (StoreCart) -> Unit {

    override fun invoke(storeCart: StoreCart) {
        handleStoreCart(storeCart)
    }

    private fun handleStoreCart(storeCart: StoreCart) {
        viewModel.cartStateFlow.update { state ->
            state.copy(
                promo = PromoCode(
                    state = PromoState.Applied,
                    textColorId = viewModel.cartItems.getPromoTextColorId(false)
                )
            )
        }
        viewModel.applyStoreCart(storeCart)
        viewModel.checkoutState.update { CheckoutState.Idle }
    }
}
