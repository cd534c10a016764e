/*
 * Describes a product page request: page size, page number and filter.
 */
package com.telvinia.store.ui.productlist.model

data class ProductsRequest(
    val perPage: Int,
    val currentPage: Int,
    val filter: ProductFilter,
)
