/*
 * Immutable display data for the selected payment method; every field, including the nullable
 * ones, must be passed explicitly.
 */
package store.checkout.selection

import app.graphql.types.PaymentScheme
import app.order.PaymentMethodFields

data class SelectedPaymentMethodUIData(
    val scheme: PaymentScheme,
    val imageUrl: String?,
    val name: PaymentMethodFields.LocalizedName,
    val sourceId: String?,
    val subText: String?,
    val isCvvRequired: Boolean
)
