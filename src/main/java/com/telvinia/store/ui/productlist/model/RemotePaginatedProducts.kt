/*
 * Holds a remote page of product API models with page and total counts.
 */
package com.telvinia.store.ui.productlist.model

import com.telvinia.store.ui.home.model.StoreProductApi

data class RemotePaginatedProducts(
    val lastPage: Int,
    val total: Int,
    val products: List<StoreProductApi>,
)
