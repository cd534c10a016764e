/*
 * Holds one shipment within an order: supplierId and status are required strings, while its
 * products, item count, date and tracking link may be absent.
 */
package com.telvinia.store.ui.order.shipments.model

import com.telvinia.store.ui.storeorderdetail.model.RemoteStoreOrderProduct
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteShipment(
    val supplierId: String,
    val status: String,
    val products: List<RemoteStoreOrderProduct>?,
    val totalItems: Int?,
    val shipmentDate: String?,
    val trackingUrl: String?
)
