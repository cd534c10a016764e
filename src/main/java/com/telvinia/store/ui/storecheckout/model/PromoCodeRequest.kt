/*
 * Request body pairing a cart id, sent under JSON key id_cart, with a promo code.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeRequest(
    @field:Json(name = "id_cart")
    val cartId : String,
    val code : String
)
