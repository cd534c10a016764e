/*
 * Failure callback that takes an error text from cartItems, sets checkoutState to Idle, and then
 * shows that text through a ShowErrorMessage effect.
 */
package com.telvinia.store.ui.storecheckout

import app.network.AppFailure
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.flow.update

internal class FailureMessageHandler(
    private val viewModel: StoreCheckoutViewModel
) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        handleFailure(failure)
    }

    private fun handleFailure(failure: Failure) {
        // The check uses equality, so only a failure equal to AppFailure.NoDataFailure gets the
        // no-data text, and every other failure gets the generic text.
        val message = if (failure == AppFailure.NoDataFailure) {
            viewModel.cartItems.getNoDataErrorMessage()
        } else {
            viewModel.cartItems.getGenericErrorMessage()
        }
        viewModel.checkoutState.update { CheckoutState.Idle }
        viewModel.showEffect(CheckoutEffect.ShowErrorMessage(message))
    }
}
