package com.telvinia.store.ui.storecheckout

import kotlinx.coroutines.flow.collectLatest

// collectLatest на StateFlow, передано в StateChangeCoroutine.
internal suspend fun EffectCollectorBody(checkout: StoreCheckoutFragment) {
    // collectLatest cancels the running StateChangeCoroutine when a newer value arrives, so only
    // the latest delivery event finishes.
    checkout.viewModel.deliveryOptionsState.collectLatest { checkout.StateChangeCoroutine(it) }
}
