/*
 * Handles the saved default-payment lookup. Both branches end in vm.refreshCheckout: the failure
 * branch through a launched coroutine, the success branch directly after updating the default.
 */
package com.solbenex.ui.features.checkout.placeorder

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import payment.method.data.DefaultPaymentMethodData as PaymentMethodData

internal class DefaultPaymentResultHandler(private val vm: PlaceOrderVM) {

    fun handleResult(result: CofeResult<Failure, PaymentMethodData>) {
        result.fold(
            DefaultPaymentFailureHandler(vm)::handleFailure,
            DefaultPaymentSuccessHandler(vm)::applyDefaultPayment
        )
    }
}
