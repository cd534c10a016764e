/*
 * Fragment data for a payment method: scheme, localized name, and optional image, text, source and
 * capability flags.
 */
package app.order

import app.graphql.types.PaymentScheme
import com.apollographql.apollo3.api.Fragment

data class PaymentMethodFields(
    val paymentScheme: PaymentScheme,
    val name: LocalizedName,
    val imageUrl: String?,
    val subText: String?,
    val sourceId: String?,
    val isCVVRequired: Boolean?,
    val isUsableForAutoRenewal: Boolean?,
) : Fragment.Data {

    /**
     * en is required; ar and tr may be null.
     */
    data class LocalizedName(
        val en: String,
        val ar: String?,
        val tr: String?,
    )
}
