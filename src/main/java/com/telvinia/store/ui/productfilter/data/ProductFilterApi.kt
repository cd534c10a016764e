/*
 * Declares the Retrofit endpoint that posts a filter request as the JSON body and suspends until
 * the filter response is parsed.
 */
package com.telvinia.store.ui.productfilter.data

import retrofit2.http.Body
import retrofit2.http.POST
import com.telvinia.store.ui.productfilter.model.ProductFilterRequest
import com.telvinia.store.ui.productfilter.model.ProductFilterResponse

internal interface ProductFilterApi {
    @POST("filters-by-category")
    suspend fun fetchFilters(@Body filters: ProductFilterRequest): ProductFilterResponse
}
