/*
 * Request body that carries a cart id under the JSON key id_cart.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryOptionsRequest(@Json(name = "id_cart")
                                  val cartId: String)
