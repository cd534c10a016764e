/*
 * Wallet loading states: in progress, no wallet, or a loaded wallet.
 */
package com.solbenex.cofe.ui.discovery

import app.wallet.Wallet

sealed class WalletState {
    object Loading : WalletState()
    object Empty : WalletState()
    data class Success(val wallet: Wallet) : WalletState()
}
