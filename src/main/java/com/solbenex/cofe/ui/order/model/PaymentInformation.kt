/*
 * Plain data holder; every field defaults, and paymentMethods starts as an empty list.
 */
package com.solbenex.cofe.ui.order.model

data class PaymentInformation(
    val name: String = "",
    val subInfo: String = "",
    val paymentMethods: List<PaymentMethod> = emptyList()
)
