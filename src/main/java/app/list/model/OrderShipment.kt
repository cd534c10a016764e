/*
 * Groups an order's id, reference and status with its per-supplier shipments.
 */
package app.list.model

import market.orders.OrderStatus

data class OrderShipment(
    val id: String,
    val reference: String,
    val orderStatus: OrderStatus,
    val shipments: List<OrderShipmentProducts>,
    val totalShipments: Int,
)
