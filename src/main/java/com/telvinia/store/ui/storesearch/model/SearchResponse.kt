/*
 * Describes one search result: text fields for the id, image, currency and both prices, plus a
 * nested name, manufacturer, category, localized offer and reduction price, all of them nullable.
 */
package com.telvinia.store.ui.storesearch.model

import com.telvinia.store.ui.home.model.RemoteReductionPrice
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    val id: String?,
    val name: LocalizeString?,
    val manufacturer: StoreSearchCategoryResponse?,
    val category: StoreSearchCategoryResponse?,
    val image: String?,
    val currency: String?,
    val price: String?,
    val finalPrice: String?,
    val offer: SearchOfferLocalizedResponse?,
    val reductionPrice: RemoteReductionPrice?
)
