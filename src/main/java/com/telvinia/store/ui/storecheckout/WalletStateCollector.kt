/*
 * Applies a wallet state to the checkout fragment: Loaded shows the wallet info, and Unavailable
 * hides the wallet layout.
 */
package com.telvinia.store.ui.storecheckout

import com.telvinia.ui.ext.hide

fun WalletStateCollector(fragment: StoreCheckoutFragment, value: WalletState) {
    when (value) {
        is WalletState.Loaded -> fragment.showWalletInfo(value.walletInfo)
        WalletState.Unavailable ->
            fragment.binding.layoutWallet.root.hide()
    }
}
