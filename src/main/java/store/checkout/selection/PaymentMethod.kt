/*
 * Mutable payment-method record built from GraphQL input types; only serviceCharge, totalAmount
 * and directPayment have defaults, so the rest must be passed, some as null.
 */
package store.checkout.selection

import app.graphql.types.CustomerCardTokenInput
import app.graphql.types.LocalizedStringInput

data class PaymentMethod(
    var id: String,
    var name: LocalizedStringInput,
    var serviceCharge: String? = null,
    var totalAmount: String? = null,
    var currencyId: String,
    var directPayment: Boolean? = null,
    var imageUrl: String?,
    var customerCardTokenInput: CustomerCardTokenInput?,
    var giftCardId: String?,
)
