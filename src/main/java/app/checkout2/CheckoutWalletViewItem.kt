/*
 * Wallet row display data; displayAmount is text, amount the raw numeric value.
 */
package app.checkout2

data class CheckoutWalletViewItem(
    val title: String,
    val subtitle: String,
    val displayAmount: String,
    val amount: Double,
    val amountTitle: String,
    val isWalletShown: Boolean,
    val areCreditsUsed: Boolean
)
