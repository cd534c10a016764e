/*
 * Describes the product details nested in a cart item. The name and both prices are required,
 * every other field may be null, and no property has a default value.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class CartProductResponse(
    val name: String,
    val reference: String?,
    val manufacturer: String?,
    val price: Double,
    val finalPrice: Double,
    val availbleForOrder: Boolean?,
    val quantity: Int?,
    val productImage: String?,
    val isWished: Boolean?,
    val attributes: String?,
    val currency: String?,
    val parentCategory: String?
)
