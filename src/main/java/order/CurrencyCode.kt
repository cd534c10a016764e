/*
 * Pairs each JSON currency code with its checkout.CurrencyCode counterpart, so a currency can be
 * converted either way.
 */
package order

import com.google.gson.annotations.SerializedName

enum class CurrencyCode(val publicCurrency: checkout.CurrencyCode) {
    @SerializedName("AED")
    AED(checkout.CurrencyCode.AED),
    @SerializedName("SAR")
    SAR(checkout.CurrencyCode.SAR),
    @SerializedName("BHD")
    BHD(checkout.CurrencyCode.BHD),
    @SerializedName("KWD")
    KWD(checkout.CurrencyCode.KWD),
    @SerializedName("EGP")
    EGP(checkout.CurrencyCode.EGP);

    companion object {
        /**
         * Searches the entries in order; a checkout currency that no entry pairs with throws
         * IllegalArgumentException rather than returning null.
         */
        fun fromPublicCurrency(c: checkout.CurrencyCode): CurrencyCode {
            return values().firstOrNull { it.publicCurrency == c }
                ?: throw IllegalArgumentException("Currency $c not found")
        }
    }
}
