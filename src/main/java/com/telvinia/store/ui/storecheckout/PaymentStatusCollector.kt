/*
 * Collects checkout states and shows the loading indicator only while the state is Loading, hiding
 * it for any other state.
 */
package com.telvinia.store.ui.storecheckout

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentStatusCollector(private val fragment: StoreCheckoutFragment) : FlowCollector<CheckoutState> {
    override suspend fun emit(value: CheckoutState) {
        this.fragment.loadingController.setLoading(value is CheckoutState.Loading)
    }
}
