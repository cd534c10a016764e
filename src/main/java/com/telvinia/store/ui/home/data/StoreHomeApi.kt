/*
 * Declares the store home HTTP endpoints as suspend Retrofit calls that return raw response
 * models. Each call is a GET except countries, which is a POST. No call here wraps its result or
 * catches errors, so that handling has to happen in whatever calls this interface.
 */
package com.telvinia.store.ui.home.data

import com.telvinia.store.ui.home.marketplace.model.CountriesResponse
import com.telvinia.store.ui.home.marketplace.model.CountryFilterRequest
import com.telvinia.store.ui.home.model.StoreBannersResponse
import com.telvinia.store.ui.home.model.StoreCategoryResponse
import com.telvinia.store.ui.home.model.StoreHomeSectionsResponse
import com.telvinia.store.ui.home.model.StoreManufacturerResponse
import com.telvinia.store.ui.home.model.StoreProductsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface StoreHomeApi {
    /**
     * Banners, manufacturers, products and categories all send the slug as the "type" query
     * parameter.
     */
    @GET("app-banners")
    suspend fun getBanners(@Query("type") slug: String): StoreBannersResponse

    /**
     * The country filter is serialized as the request body rather than sent as query parameters.
     */
    @POST("countries")
    suspend fun getCountries(@Body filter: CountryFilterRequest): CountriesResponse

    @GET("app-manufacturers")
    suspend fun getManufacturers(@Query("type") slug: String): StoreManufacturerResponse

    @GET("app-products")
    suspend fun getProducts(@Query("type") slug: String): StoreProductsResponse

    @GET("app-categories")
    suspend fun getCategories(@Query("type") slug: String): StoreCategoryResponse

    // Pagination is passed in request headers.
    @GET("app-modules")
    suspend fun getHomeSections(
        @Header("per-page") perPage: Int,
        @Header("current-page") currentPage: Int
    ): StoreHomeSectionsResponse

}
