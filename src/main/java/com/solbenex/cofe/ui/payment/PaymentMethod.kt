/*
 * Screen-level payment method holding display text, flags and the scheme, and checking the scheme
 * against PaymentSchemeRegistry's supported list.
 */
package com.solbenex.cofe.ui.payment

import app.order.PaymentMethodFields
import com.telvinia.country.LocalizableString
import payments.PaymentScheme
import payments.PaymentSchemeRegistry

data class PaymentMethod(
    val id: String,
    val title: LocalizableString,
    val subText: String,
    val imageUrl: String,
    val isUsableForAutoRenewal: Boolean,
    val isCVVRequired: Boolean,
    val paymentScheme: PaymentScheme,
    val legacyFields: PaymentMethodFields,
) {

    /**
     * True only when the registry supports the scheme and the server flag allows renewal.
     */
    fun isAutoRenewalUsable() = isSchemeSupported() && isUsableForAutoRenewal

    /**
     * Queries the registry on each call, so nothing is cached in the instance.
     */
    fun isSchemeSupported() = PaymentSchemeRegistry.supportedSchemes().contains(paymentScheme)

    fun isSchemeEnabled() = PaymentSchemeRegistry.supportedSchemes().contains(paymentScheme)

    fun isGooglePay() = paymentScheme == PaymentScheme.GooglePay
}
