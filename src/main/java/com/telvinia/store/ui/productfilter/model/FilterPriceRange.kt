/*
 * Minimum and maximum price bounds, both required floats with snake_case JSON keys.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterPriceRange(
    @Json(name = "min_price")
    val minPrice: Float,
    @Json(name = "max_price")
    val maxPrice: Float,
)
