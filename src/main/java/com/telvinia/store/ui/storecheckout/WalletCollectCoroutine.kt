/*
 * Passes each wallet state, with the fragment, to WalletStateCollector and cancels unfinished work
 * for stale states.
 */
package com.telvinia.store.ui.storecheckout

import kotlinx.coroutines.flow.collectLatest

internal suspend fun StoreCheckoutFragment.WalletCollectCoroutine() {
    viewModel.walletState.collectLatest { wallet -> WalletStateCollector(this, wallet) }
}
