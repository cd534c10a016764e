/*
 * Holds one cart as read from JSON: ids, item and removed-item lists, counts, amounts, cart rules,
 * flags and eta. Every field is nullable, so a payload with any key missing still builds an
 * instance.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartResponse(
    val id: String?,
    val idCarrier: String?,
    val idAddressDelivery: String?,
    val idAddressInvoice: String?,
    val cartItems: List<CartItemResponse>?,
    val totalItems: Int?,
    val totalAmount: Double?,
    val shippingAmount: Double?,
    val reductionAmount: Double?,
    val finalAmount: Double?,
    val vat: String?,
    val totalAmountWithShipping: String?,
    val cartRule: List<CartRuleResponse>?,
    val removedItems: List<CartItemResponse>?,
    val tabby: Boolean?,
    val multiShipment: Boolean?,
    val eta: RemoteMarketCartEta?,
)
