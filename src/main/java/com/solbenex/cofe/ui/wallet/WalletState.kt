/*
 * Screen state for the wallet: loading, failed with a message, or a loaded wallet.
 */
package com.solbenex.cofe.ui.wallet

import app.wallet.Wallet

sealed class WalletState {
    object Loading : WalletState()
    data class Error(val message: String) : WalletState()
    data class Success(val wallet: Wallet) : WalletState()
}
