/*
 * Collects the view model's cart state and renders each value through one CartStateRenderer built
 * for this collection run.
 */
package com.telvinia.store.ui.storecheckout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class ObserveCartCollector(
    private val fragment: StoreCheckoutFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.cartState.collect(CartStateRenderer(fragment)::render)
    }
}
