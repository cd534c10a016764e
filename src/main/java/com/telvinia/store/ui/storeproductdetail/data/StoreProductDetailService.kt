/*
 * Retrofit definitions for the product-detail and notify-me endpoints, both sending the customer
 * token as an optional header.
 */
package com.telvinia.store.ui.storeproductdetail.data

import com.telvinia.store.ui.storeproductdetail.model.NotifyMeRequest
import com.telvinia.store.ui.storeproductdetail.model.NotifyMeResponse
import com.telvinia.store.ui.storeproductdetail.model.StoreProductDetailResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface StoreProductDetailService {
    /**
     * The product id fills the path segment and the city goes in a header. Retrofit drops either
     * header when its value is null.
     */
    @GET("product/{id}")
    suspend fun getProducts(
        @Header("cofe-customer-token") token: String? = null,
        @Header("city") city: String?,
        @Path("id") id: String,
    ): StoreProductDetailResponse

    @POST("notify-me")
    suspend fun notifyMe(
        @Header("cofe-customer-token") token: String? = null,
        @Body notifyMeRequest: NotifyMeRequest,
    ): NotifyMeResponse
}
