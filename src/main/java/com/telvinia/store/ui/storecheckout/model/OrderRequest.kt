/*
 * Holds the fields sent for a checkout order. Moshi maps each property to its annotated key, and
 * the unannotated notes, sourceId and cvv keep their own names.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderRequest(
    @Json(name = "id_cart")
    val cartId: String,

    @Json(name = "payment_method")
    val paymentMethod: String,

    @Json(name = "use_credit")
    val useCredit: Boolean, // Apply credit balance

    @Json(name = "device_type")
    val deviceType: String = "android",

    val notes: String?,

    val sourceId: String?,

    val cvv: String?,

    @Json(name = "tabby_payment_id")
    val tabbyPaymentId: String?
)
