/*
 * Holds the use-credits checkbox state and wallet accounts, defaulting to unchecked with none.
 */
package app.wallet

data class WalletSettings(
    val isUseCreditsChecked: Boolean = false,
    val walletAccounts: List<WalletAccount> = emptyList()
)
