/*
 * Holds one payment choice; the defaults describe an unselected entry with an unknown scheme, no
 * localized name and empty strings.
 */
package com.solbenex.cofe.ui.subscription.checkout

import app.graphql.types.PaymentScheme
import app.order.PaymentMethodFields

data class SelectedPayment(
    val isSelected: Boolean = false,
    val scheme: PaymentScheme = PaymentScheme.UNKNOWN__,
    val paymentName: PaymentMethodFields.LocalizedName? = null,
    val paymentImage: String = "",
    val sourceId: String = "",
    val subsText: String = "",
    val isCVVRequired: Boolean = false,
)
