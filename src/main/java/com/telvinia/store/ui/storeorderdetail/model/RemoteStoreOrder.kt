/*
 * Order record parsed from JSON; trackingUrl and multiShipment may be null, and every other field
 * is required.
 */
package com.telvinia.store.ui.storeorderdetail.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteStoreOrder(

	val id: String,

	val reference: String,

	val orderDate: String,

	val lastUpdatedDate: String,

	val orderStatus: String,

	val orderProducts: List<RemoteStoreOrderProduct>,

	val trackingUrl: String?,

	val multiShipment: Boolean?
)
