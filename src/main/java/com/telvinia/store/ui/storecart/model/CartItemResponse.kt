/*
 * Describes one cart line: a required product id plus an optional attribute id, quantity and
 * nested product.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class CartItemResponse(
    val idProduct: String,
    val idProductAttribute: String?,
    val quantity: Int?,
    val product: CartProductResponse?
)
