/*
 * Holds three name strings for a payment: en is required, while ar and tr may be null.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentName(
    val en: String,
    val ar : String?,
    val tr : String?
)
