/*
 * Wallet info is either unavailable or loaded with its view item.
 */
package com.telvinia.store.ui.storecheckout

import app.checkout2.CheckoutWalletViewItem

sealed class WalletState {
    object Unavailable : WalletState()
    data class Loaded(val walletInfo: CheckoutWalletViewItem) : WalletState()
}
