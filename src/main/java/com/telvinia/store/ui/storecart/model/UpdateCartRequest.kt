/*
 * Request body that wraps one required CartInfo under the JSON key cart.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCartRequest(
    val cart: CartInfo
)
