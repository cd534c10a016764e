/*
 * Thin pass-through to the remote source. It adds no caching or mapping, so callers get the remote
 * result unchanged.
 */
package com.telvinia.store.ui.productfilter.data

import com.telvinia.store.ui.productfilter.model.ProductFilterRequest

class ProductFilterRepository(
    private val remoteDataSource: ProductFilterRemoteSource
) {

    suspend fun getFilters(request: ProductFilterRequest) =
        remoteDataSource.getFilters(request)
}
