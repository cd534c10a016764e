package com.telvinia.store.ui.storecheckout

import kotlinx.coroutines.flow.collectLatest

// collectLatest на Flow, передано в ButtonStateCoroutine.
internal suspend fun ErrorCollectorBody(checkout: StoreCheckoutFragment) {
    // A slow ButtonStateCoroutine is cancelled by the next cart event. Its work must tolerate
    // being cut off at any suspension point.
    checkout.viewModel.getCartEvents().collectLatest(ButtonStateCoroutine(checkout))
}
