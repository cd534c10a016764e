package com.telvinia.store.ui.productfilter.data

import ah.a_2
import ah.o_2
import com.telvinia.store.ui.productfilter.model.ProductFilterRequest
import com.telvinia.store.ui.productfilter.model.ProductFilterResponse

/**
 * Endpoint for the filter options of a category; the request body carries the filter state.
 */
internal interface ProductFilterApi {
    @o_2("filters-by-category")
    suspend fun fetchFilters(@a_2 filters: ProductFilterRequest): ProductFilterResponse
}
