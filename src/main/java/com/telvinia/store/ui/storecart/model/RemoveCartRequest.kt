/*
 * Carries three required string ids, whose @field:Json names map them to the keys id_cart,
 * id_product and id_product_attribute.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveCartRequest(
    @field:Json(name = "id_cart")
    val cartId: String,
    @field:Json(name = "id_product")
    val productId: String,
    @field:Json(name = "id_product_attribute")
    val productAttributeId: String
)
