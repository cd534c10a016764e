/*
 * Reacts to a subscription payment result by showing an error or reporting the purchase as
 * successful.
 */
package com.solbenex.cofe.ui.subscription.checkout

import androidx.lifecycle.viewModelScope
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.subscription.model.SubscriptionPaymentStatus
import kotlinx.coroutines.launch

class PaymentResultHandler(private val viewModel: SubscriptionCheckoutViewModel) {
    operator fun invoke(result: CofeResult<Failure, SubscriptionPaymentStatus>) {
        // The failure is never inspected, so every kind shows the same default message. On success
        // the SubscriptionPaymentStatus value is ignored.
        result.fold(
            {
                viewModel.viewModelScope.launch {
                    viewModel.sendEvent(Effect.ShowError(error = viewModel.getResourceProvider().getDefaultErrorMessage()))
                }
            },
            {
                viewModel.triggerSubscriptionPurchaseSuccess()
            }
        )
    }
}
