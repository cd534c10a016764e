/*
 * Collects payment-method sheet items while the fragment's view is at least in the given state,
 * starting a new PaymentMethodsFlowCollector on each re-entry and cancelling it on exit.
 */
package com.telvinia.store.ui.storecheckout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class PaymentMethodLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val storeCheckoutFragment: StoreCheckoutFragment
) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            PaymentMethodsFlowCollector(storeCheckoutFragment).collect()
        }
    }
}
