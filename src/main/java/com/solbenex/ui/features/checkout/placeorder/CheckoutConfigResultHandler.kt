/*
 * Routes a checkout-config result: a failure shows a fixed toast, and a success shows an alert
 * built from the provider's key string and the message given here.
 */
package com.solbenex.ui.features.checkout.placeorder

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.payment.provider.ProviderConfig

internal class CheckoutConfigResultHandler(
    private val vm: PlaceOrderVM,
    private val message: String
) {
    fun handleResult(result: CofeResult<Failure, ProviderConfig>) {
        result.fold(
            CheckoutConfigFailureHandler(vm)::showConfigError,
            CheckoutConfigSuccessHandler(vm, message)::showPaymentProvider
        )
    }
}
