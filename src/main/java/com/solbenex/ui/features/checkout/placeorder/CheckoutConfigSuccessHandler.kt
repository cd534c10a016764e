/*
 * Shows an alert from the provider config's key string and the message supplied at construction;
 * nothing shows when no view is attached.
 */
package com.solbenex.ui.features.checkout.placeorder

import com.telvinia.payment.provider.ProviderConfig

internal class CheckoutConfigSuccessHandler(
    private val vm: PlaceOrderVM,
    private val message: String
) {
    fun showPaymentProvider(provider: ProviderConfig) {
        vm.view?.showAlert(provider.getKeyString(), message)
    }
}
