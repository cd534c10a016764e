/*
 * Contract for loading filter sections from a remote source, returning either a `Failure` or the
 * list of `ProductFilter`s.
 */
package com.telvinia.store.ui.productfilter.data

import app.filter.ProductFilter
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.productfilter.model.ProductFilterRequest

interface ProductFilterRemoteSource {
    suspend fun getFilters(
        request: ProductFilterRequest
    ): CofeResult<Failure, List<ProductFilter>>
}
