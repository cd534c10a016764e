package com.telvinia.store.ui.storewishlist.data

import ah.a_2
import ah.f_2
import ah.i_2
import ah.o_2
import com.telvinia.store.ui.storewishlist.model.StoreWishlistResponse
import com.telvinia.store.ui.storewishlist.model.UpdateWishlistRequest
import com.telvinia.store.ui.storewishlist.model.UpdateWishlistResponse

interface WishlistApi {

    /**
     * The token goes in the "cofe-customer-token" header; it defaults to null, so a call with no
     * argument still compiles.
     */
    @f_2("wishlist-products")
    suspend fun getStoreWishlist(@i_2("cofe-customer-token") token: String? = null): StoreWishlistResponse

    /**
     * The product id is sent as a body shaped like {"id": ...} through UpdateWishlistRequest, not
     * as a path or query value.
     */
    @o_2("remove-from-wishlist")
    suspend fun removeFromWishlist(
        @i_2("cofe-customer-token") token: String? = null,
        @a_2 id: UpdateWishlistRequest
    ): UpdateWishlistResponse

    @o_2("add-to-wishlist")
    suspend fun addToWishlist(
        @i_2("cofe-customer-token") token: String? = null,
        @a_2 id: UpdateWishlistRequest
    ): UpdateWishlistResponse
}
