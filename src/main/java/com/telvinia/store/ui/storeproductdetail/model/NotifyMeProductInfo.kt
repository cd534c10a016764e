/*
 * Identifies a product and an optional product attribute, mapped to the id_product and
 * id_product_attribute JSON keys.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotifyMeProductInfo(
  @Json(name = "id_product")
  val productId: String,
  @Json(name = "id_product_attribute")
  val productAttributeId: String?
)
