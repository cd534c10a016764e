/*
 * Handles a loaded list of payment methods. A failure is only logged through FailureLogger.
 */
package com.solbenex.cofe.ui.subscription.checkout

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.payment.PaymentMethod

internal class PaymentMethodsResultHandler(private val viewModel: SubscriptionCheckoutViewModel) {
    operator fun invoke(result: CofeResult<Failure, List<PaymentMethod>>) {
        result.fold(
            { FailureLogger(it) },
            {
                // The list is stored before both triggers run in order: rebuild the items first,
                // then look up the default method.
                viewModel.paymentMethods = it
                viewModel.triggerRebuildPaymentMethodItems()
                viewModel.triggerGetDefaultPaymentMethod()
            }
        )
    }
}
