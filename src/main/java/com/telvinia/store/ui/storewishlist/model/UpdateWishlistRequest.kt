/*
 * Add/remove request body; productId travels under the JSON key id.
 */
package com.telvinia.store.ui.storewishlist.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateWishlistRequest(
    @field:Json(name = "id")
    val productId: String
)
