/*
 * Handles order creation for subscription checkout: a failure sends a generic error effect, and a
 * success either navigates to the payment URL or, with no URL, reports a finished purchase.
 */
package com.solbenex.cofe.ui.subscription.checkout

import androidx.lifecycle.viewModelScope
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.subscription.model.SubscriptionCheckoutOrder
import kotlinx.coroutines.launch

internal class CreateOrderResultHandler(
    private val viewModel: SubscriptionCheckoutViewModel
) {
    fun onResult(result: CofeResult<Failure, SubscriptionCheckoutOrder>) = result.fold({
        viewModel.viewModelScope.launch {
            viewModel.sendEvent(
                CheckoutEffect.ShowError(
                    viewModel.resourceProvider.getGenericErrorMessage()
                )
            )
        }
    }) {
        viewModel.viewModelScope.launch {
            if (it.hasPaymentUrl()) {
                // paymentId is assigned before the navigation effect is sent, so it is already set
                // when navigation is triggered.
                viewModel.paymentId = it.subscriptionId
                viewModel.sendEvent(CheckoutEffect.NavigateToPayment(it.paymentUrl))
            } else {
                viewModel.triggerSubscriptionPurchaseSuccess()
            }
        }
    }
}
