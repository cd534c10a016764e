/*
 * Wishlist listing response whose inherited payload is a list of WishlistResponse.
 */
package com.telvinia.store.ui.storewishlist.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoreWishlistResponse: BaseResponse<List<WishlistResponse>>()
