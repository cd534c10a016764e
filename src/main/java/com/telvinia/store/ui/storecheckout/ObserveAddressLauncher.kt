/*
 * Runs address collection while the fragment's view lifecycle is at least the given state.
 * Collection is cancelled when the lifecycle falls below that state and starts afresh each time it
 * returns.
 */
package com.telvinia.store.ui.storecheckout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class ObserveAddressLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val storeFragment: StoreCheckoutFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector = ObserveAddressCollector(storeFragment)
        // Ties collection to the view lifecycle, not the fragment's own lifecycle, so it stops
        // when the view is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state, collector)
    }
}
