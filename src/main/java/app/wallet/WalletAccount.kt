/*
 * One wallet account: balance text, country, country image URL and selection state.
 */
package app.wallet

data class WalletAccount(
    val id: String,
    val totalAmount: String,
    var country: String,
    val countryImageUrl: String,
    val isSelected: Boolean = false
)
