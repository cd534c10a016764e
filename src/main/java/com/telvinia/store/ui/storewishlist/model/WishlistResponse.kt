/*
 * Holds one wishlisted product as read from JSON. All thirteen properties are nullable, so missing
 * or null keys never fail construction.
 */
package com.telvinia.store.ui.storewishlist.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishlistResponse(
    val id: String?,
    val name: String?,
    val manufacturer: String?,
    val productImage: String?,
    val currency: String?,
    val reference: String?,
    val idSupplier: String?,
    val price: Double?,
    val finalPrice: Double?,
    val priceTaxExcl: Double?,
    val quantity: Int?,
    val isWished: Boolean?,
    val variants: Boolean?

)
