/*
 * Wraps a CategoryFilters value under a single JSON key named filters.
 */
package com.telvinia.store.ui.productlist.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryFilter(
    val filters: CategoryFilters
)
