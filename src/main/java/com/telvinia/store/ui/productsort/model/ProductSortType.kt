/*
 * Maps each sort choice to the SortByInfo payload naming the field and direction to sort by;
 * SortByInfo.sortType turns field values back into a choice, and fromOrdinal turns a stored
 * ordinal back into one.
 */
package com.telvinia.store.ui.productsort.model

import androidx.annotation.Keep

@Keep
enum class ProductSortType {
    Recommended,
    Newest,
    PriceLowToHigh,
    PriceHighToLow;

    fun toSortByInfo(): SortByInfo {
        return when (this) {
            Recommended -> SortByInfo(position = ASCENDING)
            Newest -> SortByInfo(newest = DESCENDING)
            PriceLowToHigh -> SortByInfo(price = ASCENDING)
            PriceHighToLow -> SortByInfo(price = DESCENDING)
        }
    }

    companion object {
        const val ASCENDING = "Asc"
        const val DESCENDING = "Desc"

        private val VALUES = values()

        /**
         * Returns null for any ordinal outside 0..3, such as -1 or 4, rather than throwing as
         * VALUES[value] would.
         */
        fun fromOrdinal(value: Int): ProductSortType? {
            return VALUES.firstOrNull { it.ordinal == value }
        }
    }
}
