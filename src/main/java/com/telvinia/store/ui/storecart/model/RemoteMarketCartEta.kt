/*
 * Data class of four nullable strings that Moshi reads and writes through
 * RemoteMarketCartEtaJsonAdapter.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteMarketCartEta(
    val checkout: String?,
    val startDate: String?,
    val endDate: String?,
    val days: String?
)
