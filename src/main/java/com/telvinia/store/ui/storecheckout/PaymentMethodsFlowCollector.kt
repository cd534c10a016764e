/*
 * Feeds each payment-method list from the checkout view model to a list handler; collectLatest
 * drops handling of an older list once a newer one arrives.
 */
package com.telvinia.store.ui.storecheckout

import kotlinx.coroutines.flow.collectLatest

class PaymentMethodsFlowCollector(
    private val fragment: StoreCheckoutFragment
) {
    suspend fun collect() {
        fragment.viewModel.paymentMethodsSheetItems.collectLatest(
            PaymentMethodListCollector(
                fragment
            )::onPaymentMethods
        )
    }
}
