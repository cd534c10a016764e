/*
 * Models the loading of wallet settings as three states; only Success carries the loaded
 * WalletSettings.
 */
package com.solbenex.cofe.ui.wallet

import app.wallet.WalletSettings

sealed class WalletSettingsState {

    data class Success(
        val walletSettings: WalletSettings
    ) : WalletSettingsState()

    object Loading : WalletSettingsState()

    object Failure : WalletSettingsState()
}
