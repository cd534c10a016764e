/*
 * Pairs two nullable SearchOfferResponse values under the JSON keys en and ar.
 */
package com.telvinia.store.ui.storesearch.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchOfferLocalizedResponse(
    val en: SearchOfferResponse?,
    val ar: SearchOfferResponse?
)
