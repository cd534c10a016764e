/*
 * Declares the product and category lookups that a product-list data source provides, each
 * returning a CofeResult that holds either a Failure or the requested model.
 */
package com.telvinia.store.ui.productlist.data

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.productlist.model.CategoryFilter
import com.telvinia.store.ui.productlist.model.CategoryInfo
import com.telvinia.store.ui.productlist.model.ProductsRequest
import com.telvinia.store.ui.productlist.model.RemotePaginatedProducts

interface StoreProductsDataSource {
    suspend fun getProducts(productsRequest: ProductsRequest): CofeResult<Failure, RemotePaginatedProducts>
    suspend fun getCategories(filter: CategoryFilter): CofeResult<Failure, CategoryInfo>
}
