/*
 * Collects the view model's address events and hands each one to an AddressStateHandler,
 * suspending until the collection is cancelled.
 */
package com.telvinia.store.ui.storecheckout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class ObserveAddressCollector(
    private val fragment: StoreCheckoutFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // One handler is built for each collection run and reused for every event.
        val handler = AddressStateHandler(fragment)
        fragment.viewModel.addressEvents.collect { handler(it) }
    }
}
