/*
 * Holds a price range read from the min_price and max_price JSON keys, with both ends kept as
 * strings rather than numbers.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterProductPriceRange(
    @Json(name = "min_price")
    val minPrice: String,
    @Json(name = "max_price")
    val maxPrice: String,
)
