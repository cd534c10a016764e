/*
 * Holds a numeric price range from JSON, and isFixedPrice reports when both ends are equal Floats.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterRemotePrice(
    @Json(name = "min_price") val minPrice: Float,
    @Json(name = "max_price") val maxPrice: Float,
) {
    val isFixedPrice: Boolean
        get() = minPrice == maxPrice
}
