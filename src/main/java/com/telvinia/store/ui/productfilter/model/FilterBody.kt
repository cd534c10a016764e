/*
 * Carries product filter criteria to and from JSON: optional category, subcategory, manufacturer
 * and supplier ids, price range and feature selections, plus a required offers flag.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterBody(
    @Json(name = "id_category")
    val categoryId: String?,
    @Json(name = "id_subcategory")
    val subcategoryIds: List<String>?,
    @Json(name = "id_manufacturer")
    val manufacturerIds: List<String>?,
    @Json(name = "id_supplier")
    val supplierId: String?,
    val prices: FilterPriceRange?,
    val features: List<FilterFeature>?,
    val offers: Boolean,
)
