/*
 * Holds one saved payment card's details and the provider it belongs to; the provider defaults to
 * Unknown when not given.
 */
package app.payment.card

data class Card(
    val id: String,
    val name: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val issuer: String?,
    val last4: String,
    val scheme: String,
    val paymentProvider: PaymentProvider = PaymentProvider.Unknown,
    val type: String,
    val cardType: String,
    val productType: String,
) {
    /**
     * Prints every property in declaration order, in the same shape as the generated data-class
     * string.
     */
    override fun toString(): String {
        return "Card(id=$id, name=$name, expiryMonth=$expiryMonth, expiryYear=$expiryYear, " +
                "issuer=$issuer, last4=$last4, scheme=$scheme, paymentProvider=$paymentProvider, type=$type, " +
                "cardType=$cardType, productType=$productType)"
    }
}
