/*
 * Holds the sort field and direction pairs carried as JSON, and derives from them the
 * ProductSortType they stand for.
 */
package com.telvinia.store.ui.productsort.model

import com.telvinia.core.ext.isNotNullOrBlank
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortByInfo(
    val newest: String? = null,
    val name: String? = null,
    val price: String? = null,
    val position: String? = null
) {
    /**
     * A non-blank newest wins whatever its value; a price other than exactly "Asc" or "Desc", or
     * name or position alone, falls back to Recommended.
     */
    val sortType: ProductSortType
        get() = when {
            newest.isNotNullOrBlank() -> ProductSortType.Newest
            price.isNotNullOrBlank() && price == "Asc" -> ProductSortType.PriceLowToHigh
            price.isNotNullOrBlank() && price == "Desc" -> ProductSortType.PriceHighToLow
            else -> ProductSortType.Recommended
        }
}
