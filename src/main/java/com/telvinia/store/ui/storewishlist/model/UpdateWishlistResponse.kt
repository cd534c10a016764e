/*
 * Reply to add and remove calls, its payload an UpdateWishlist.
 */
package com.telvinia.store.ui.storewishlist.model

import com.telvinia.store.ui.base.BaseResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateWishlistResponse: BaseResponse<UpdateWishlist>()
