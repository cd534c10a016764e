/*
 * Applies a default payment method lookup to the checkout view model, rebuilding the payment
 * method items on failure, or on success selecting the matching item and applying it.
 */
package com.solbenex.cofe.ui.subscription.checkout

import androidx.lifecycle.viewModelScope
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import paymentmethods.DefaultPaymentMethod
import kotlinx.coroutines.launch
import payment.method.data.PaymentMethodData

internal class DefaultPaymentMethodResultHandler(
    private val viewModel: SubscriptionCheckoutViewModel
) {
    fun onResult(result: CofeResult<Failure, PaymentMethodData>) = result.fold({
        viewModel.viewModelScope.launch {
            viewModel.triggerRebuildPaymentMethodItems()
        }
    }) {
        val type = it.paymentSchema

        // An item matches only when the schema is non-null, its ordinal equals the item type and
        // sourceId equals the item id, so a null schema never matches.
        val foundedPaymentMethod = viewModel.paymentMethodItems.find { method ->
            type != null && method.type == type.ordinal && method.id == it.sourceId
        }

        viewModel.selectedPaymentMethod = foundedPaymentMethod ?: DefaultPaymentMethod()
        viewModel.triggerApplySelectedPaymentMethod()
    }
}
