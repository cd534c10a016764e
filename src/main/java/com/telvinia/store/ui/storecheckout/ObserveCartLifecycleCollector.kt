/*
 * Runs a fresh ObserveCartCollector each time the fragment's view reaches the given state,
 * cancelling it when the view drops below; collect must start while the view exists.
 */
package com.telvinia.store.ui.storecheckout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ObserveCartLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val storeCheckoutFragment: StoreCheckoutFragment
) {

    suspend fun collect() {
        val lifecycle = fragment.viewLifecycleOwner.lifecycle

        lifecycle.repeatOnLifecycle(state) {
            ObserveCartCollector(storeCheckoutFragment)(this)
        }
    }
}
