/*
 * Product line within an order; the JSON key idProduct fills productId, and productName is the
 * only non-null field.
 */
package com.telvinia.store.ui.storeorderdetail.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteStoreOrderProduct(

	@Json(name="idProduct")
	val productId: String?,

	val productName: String,

	val productImage: String?
)
