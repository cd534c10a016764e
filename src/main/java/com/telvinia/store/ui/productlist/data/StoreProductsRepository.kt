/*
 * Gives callers product and category loading by passing each call unchanged to a
 * StoreProductsDataSource, with no caching, mapping or error handling of its own.
 */
package com.telvinia.store.ui.productlist.data

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.productlist.model.CategoryFilter
import com.telvinia.store.ui.productlist.model.CategoryInfo
import com.telvinia.store.ui.productlist.model.ProductsRequest
import com.telvinia.store.ui.productlist.model.RemotePaginatedProducts

/**
 * Any StoreProductsDataSource implementation can be supplied here.
 */
class StoreProductsRepository(
    private val remoteStoreProductsDataSource: StoreProductsDataSource,
) {
    suspend fun getProducts(productsRequest: ProductsRequest): CofeResult<Failure, RemotePaginatedProducts> {
        return remoteStoreProductsDataSource.getProducts(productsRequest)
    }

    suspend fun getCategories(filter: CategoryFilter): CofeResult<Failure, CategoryInfo> {
        return remoteStoreProductsDataSource.getCategories(filter)
    }
}
