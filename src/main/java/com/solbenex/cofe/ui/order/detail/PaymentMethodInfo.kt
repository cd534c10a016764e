/*
 * Payment section data for the order detail screen, including its visibility flag.
 */
package com.solbenex.cofe.ui.order.detail

data class PaymentMethodInfo(
    val isVisible: Boolean,
    val paymentTitle: String,
    val subInfo: String,
    val paymentImages: List<String>
)
