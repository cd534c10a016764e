/*
 * One supplier's shipment: its status, products, product total, date string and optional tracking
 * link.
 */
package app.list.model

import market.orders.MarketOrderHistoryProduct

data class OrderShipmentProducts(
    val supplierId: String,
    val status: ShipmentStatus,
    val products: List<MarketOrderHistoryProduct>,
    val totalProducts: Int,
    val shipmentDate: String,
    val trackingUrl: String?
)
