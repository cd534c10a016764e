/*
 * Holds customer, product and optional product attribute identifiers, read and written under
 * snake_case JSON keys.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteNotifyMe(
    @Json(name = "id_customer")
    val customerId: String,
    @Json(name = "id_product")
    val productId: String,
    @Json(name = "id_product_attribute")
    val productAttributeId: String?
)
