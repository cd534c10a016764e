/*
 * Request naming a cart and a promo rule; Moshi maps the fields to id_cart and id_cart_rule.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveCodeRequest(
    @field:Json(name = "id_cart") val cartId: String,
    @field:Json(name = "id_cart_rule") val promoId: String,
)
