/*
 * Each time the fragment's view lifecycle reaches the given state, this starts the checkout
 * fragment's wallet collection, and it cancels that collection when the lifecycle falls back below
 * the state.
 */
package com.telvinia.store.ui.storecheckout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun WalletLifecycleCollector(
    fragment: Fragment,
    state: Lifecycle.State,
    storeCheckoutFragment: StoreCheckoutFragment,
) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        storeCheckoutFragment.WalletCollectCoroutine()
    }
}
