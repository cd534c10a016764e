/*
 * Declares the Retrofit endpoints for reading the wishlist and for adding or removing one product,
 * each sending the customer token as a request header.
 */
package com.telvinia.store.ui.storewishlist.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import com.telvinia.store.ui.storewishlist.model.StoreWishlistResponse
import com.telvinia.store.ui.storewishlist.model.UpdateWishlistRequest
import com.telvinia.store.ui.storewishlist.model.UpdateWishlistResponse

interface WishlistApi {

    /**
     * Retrofit leaves out a header whose value is null, so calls that keep the default token send
     * no customer token.
     */
    @GET("wishlist-products")
    suspend fun getStoreWishlist(@Header("cofe-customer-token") token: String? = null): StoreWishlistResponse

    @POST("remove-from-wishlist")
    suspend fun removeFromWishlist(
        @Header("cofe-customer-token") token: String? = null,
        @Body id: UpdateWishlistRequest
    ): UpdateWishlistResponse

    @POST("add-to-wishlist")
    suspend fun addToWishlist(
        @Header("cofe-customer-token") token: String? = null,
        @Body id: UpdateWishlistRequest
    ): UpdateWishlistResponse
}
