/*
 * Wraps a required ProductFilters payload as the filters property for Moshi.
 */
package com.telvinia.store.ui.productlist.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductFilter(
    val filters: ProductFilters,
)
