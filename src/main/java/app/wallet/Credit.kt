/*
 * Describes one credit balance by CreditType; an unset credit is Unknown with amount "0.0".
 */
package app.wallet

data class Credit(
    val type: CreditType = CreditType.Unknown,
    val amount: String = "0.0",
    val nearestAmount: String? = null,
    val nearestExpirationDate: String? = null
) {
    fun isDiscovery(): Boolean = type == CreditType.Discovery
    fun isRegular(): Boolean = type == CreditType.Regular
    /**
     * Regular credits are always usable; other types are usable only with an expiration date, so a
     * Discovery credit with a null date is not usable.
     */
    fun isUsable(): Boolean = isRegular() || nearestExpirationDate != null

    override fun toString(): String {
        return "Credit(type=$type, amount=$amount, nearestAmount=$nearestAmount, nearestExpirationDate=$nearestExpirationDate)"
    }
}
