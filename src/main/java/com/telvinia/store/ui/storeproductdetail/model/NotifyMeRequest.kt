/*
 * Wraps NotifyMeProductInfo under a single required product key in JSON.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotifyMeRequest(
    val product: NotifyMeProductInfo
)
