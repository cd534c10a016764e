/*
 * Holds one page of products together with page and total counts.
 */
package com.telvinia.store.ui.productlist.model

import app.sections.StoreProduct

data class PaginatedProducts(
    val lastPage: Int,
    val total: Int,
    val products: List<StoreProduct>,
)
