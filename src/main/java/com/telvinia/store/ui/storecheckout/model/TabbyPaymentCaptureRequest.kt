package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonClass

/** request model for capture tabby payment */
@JsonClass(generateAdapter = true)
data class TabbyPaymentCaptureRequest(
    val orderId: String,
    val tabbyPaymentId: String
)
