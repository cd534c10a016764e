/*
 * Holds three nullable strings: product detail text and unparsed start and end dates.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteProductEta(
    val productDetail: String?,
    val startDate: String?,
    val endDate: String?
)
