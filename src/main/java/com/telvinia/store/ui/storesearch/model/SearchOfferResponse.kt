/*
 * Holds one offer's six text fields, each null when missing, as read by
 * SearchOfferResponseJsonAdapter.
 */
package com.telvinia.store.ui.storesearch.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchOfferResponse(
    val id: String?,
    val offerType: String?,
    val tagColor: String?,
    val offerTag: String?,
    val offerDesc: String?,
    val offerIcon: String?
)
