/*
 * Describes one order's shipment summary; id and reference are required, and the other fields are
 * optional.
 */
package com.telvinia.store.ui.order.shipments.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteOrderShipment(
    val id: String,
    val reference: String,
    val orderStatus: String?,
    val shipments: List<RemoteShipment>?,
    val totalShipments: Int?
)
