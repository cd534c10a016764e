/*
 * Holds the product list screen state: title, products, formatted count and reload flag.
 */
package com.telvinia.store.ui.productlist.model

import app.sections.StoreProduct

data class ProductsState(
    val pageTitle: String,
    val products: List<StoreProduct>,
    val itemsCount: String,
    val lastPage: Int,
    val forceReload: Boolean,
)
