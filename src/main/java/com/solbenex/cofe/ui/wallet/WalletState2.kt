package com.solbenex.cofe.ui.wallet

import app.wallet.WalletSettings

/**
 * Screen state for the wallet: loading, loaded with settings, or failed with no detail carried.
 */
sealed class WalletState2 {

    data class Success(
        val walletSettings: WalletSettings
    ) : WalletState2()

    object Loading : WalletState2()

    object Failure2 : WalletState2()
}
