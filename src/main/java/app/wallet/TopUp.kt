/*
 * Describes one top-up option, either fixed or custom by type, with optional amount limits and an
 * optional bonus.
 */
package app.wallet

data class TopUp(
    val id: String = "",
    val type: TopUpType = TopUpType.Unknown,
    val amount: Double? = null,
    val minAmount: Double? = null,
    val maxAmount: Double? = null,
    val bonusAmount: Double? = null,
    val sku: String = "",
) {
    /**
     * These fields sit in the body, so equals, hashCode, copy and toString ignore them; top-ups
     * with equal constructor values compare equal even when these differ.
     */
    var reference: String = ""
    var status: String = ""
    var receipt: String = ""
    var currencyCode: String = ""
    var note: String = ""

    /**
     * A null or zero bonus counts as none.
     */
    fun hasBonus(): Boolean = bonusAmount != null && bonusAmount > 0
    fun isCustomType(): Boolean = type.isCustom()

    override fun toString(): String {
        return "TopUp(id=$id, type=$type, amount=$amount, minAmount=$minAmount, " +
                "maxAmount=$maxAmount, bonusAmount=$bonusAmount, sku=$sku)"
    }
}
