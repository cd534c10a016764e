/*
 * Declares the Retrofit endpoints that read and change the store cart. Each call suspends and
 * returns a StoreCartResponse. The nullable headers and the id query default to null, and Retrofit
 * leaves null values out of the request.
 */
package com.telvinia.store.ui.storecart.data

import app.cart.AddToCartRequest
import app.cart.RemoveFromCartRequest
import com.telvinia.store.ui.storecart.model.StoreCartResponse
import com.telvinia.store.ui.storecart.model.UpdateCartRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface StoreCartApi {

    @GET("cart")
    suspend fun getStoreCartID(
        @Header("cofe-customer-token") token: String? = null
    ): StoreCartResponse

    /**
     * Unlike the other item calls, this one takes no customer-token header.
     */
    @POST("add-to-cart")
    suspend fun addToCart(@Body cart: AddToCartRequest): StoreCartResponse

    @POST("update-cart-item")
    suspend fun updateCart(
        @Header("cofe-customer-token") token: String? = null,
        @Body cart: AddToCartRequest
    ): StoreCartResponse

    @POST("remove-from-cart")
    suspend fun removeFromCart(
        @Header("cofe-customer-token") token: String? = null,
        @Body cart: RemoveFromCartRequest
    ): StoreCartResponse

    /**
     * Overloads updateCart by body type and posts to a different path.
     */
    @POST("update-cart")
    suspend fun updateCart(
        @Header("city") city: String? = null,
        @retrofit2.http.Body updateCartRequest: UpdateCartRequest
    ): StoreCartResponse

    /**
     * Uses the same path as getStoreCartID but can also send a city, a cart id and isCartScreen.
     */
    @GET("cart")
    suspend fun getStoreCart(
        @Header("city") city: String? = null,
        @Header("cofe-customer-token") token: String? = null,
        @retrofit2.http.Query("id") cartId: String? = null,
        @retrofit2.http.Query("isCartScreen") isCartScreen: Boolean = false
    ): StoreCartResponse
}
