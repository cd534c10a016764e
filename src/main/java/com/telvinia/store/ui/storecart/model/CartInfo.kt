/*
 * Holds a cart's id, delivery address id, carrier id and ordered flag, mapped to JSON under the
 * snake_case keys named by @Json.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartInfo(
    @Json(name = "id_cart") val cartId: String? = null,
    @Json(name = "id_address_delivery") val addressDeliveryId: String? = null,
    @Json(name = "id_carrier") val carrierId: String? = null,
    @Json(name = "is_ordered") val isOrdered: Boolean = false
)
