package com.telvinia.store.ui.productlist.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import com.telvinia.store.ui.home.model.StoreProductsResponse
import com.telvinia.store.ui.offers.model.StoreQuickOffersResponse
import com.telvinia.store.ui.productlist.model.CategoryFilter
import com.telvinia.store.ui.productlist.model.CategoryInfoResponse
import com.telvinia.store.ui.productlist.model.ProductFilter

/**
 * Products and categories are sent with POST and a filter body, while quick offers use GET and take
 * no parameters.
 */
interface StoreProductsApi {
    /**
     * Page size, page number and the pagination flag are passed as Header values; the data source
     * always sets pagination to true.
     */
    @POST("products")
    suspend fun getProducts(
        @Header("per-page") pageSize: Int,
        @Header("current-page") currentPageNumber: Int,
        @Header("pagination") pagination: Boolean,
        @Body productFilter: ProductFilter,
    ): StoreProductsResponse

    @GET("quick-offers")
    suspend fun getQuickOffers(): StoreQuickOffersResponse

    @POST("categories")
    suspend fun getCategories(@Body filters: CategoryFilter): CategoryInfoResponse
}
