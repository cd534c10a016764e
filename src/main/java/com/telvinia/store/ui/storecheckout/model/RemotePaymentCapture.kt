/*
 * Carries the server's payment-capture reply, with all five text fields declared non-null.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemotePaymentCapture(
    val redirect: String,
    val orderId: String,
    val paymentMethod: String,
    val subcode: String,
    val message: String
)
