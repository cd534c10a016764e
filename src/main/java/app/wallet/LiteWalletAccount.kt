/*
 * Holds a simple wallet balance as a Double, with a currency id that can be changed.
 */
package app.wallet

data class LiteWalletAccount(
    val id: String,
    var currencyId: String,
    val totalAmount: Double,
) {
    /**
     * Returns true only for a strictly positive total; zero or below means no balance.
     */
    fun hasBalance(): Boolean = totalAmount > 0

    override fun toString(): String {
        return "LiteWalletAccount(id=$id, currencyId=$currencyId, " +
                "totalAmount=$totalAmount)"
    }
}
