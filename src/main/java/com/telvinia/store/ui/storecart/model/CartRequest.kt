/*
 * Holds one cart line request whose JSON keys differ from its property names; cartId is the only
 * property with a default value.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartRequest(

    @Json(name = "id_cart")
    val cartId: String = "",

    @Json(name = "id_product")
    val productId: String,

    @Json(name = "id_product_attribute")
    val productAttributeId : String?,

    val quantity : Int,



)
