package com.telvinia.store.ui.order.shipments.mapper

import app.list.model.OrderShipment
import app.list.model.OrderShipmentProducts
import app.list.model.OrderShipmentViewItem
import app.list.model.ShipmentStatus
import app.store.StoreShipmentStatusViewUiState
import com.telvinia.core.ext.toIntOrZero
import datetime.DateFormatter
import com.telvinia.store.ui.order.shipments.ShipmentsResourceProvider
import com.telvinia.store.ui.order.shipments.model.RemoteOrderShipment
import market.orders.MarketOrderHistoryProduct
import orderstatus.OrderStatusMapper

class ShipmentMapper(
    private val productMapper: ProductMapper,
    private val orderStatusMapper: OrderStatusMapper,
    private val resourceProvider: ShipmentsResourceProvider
) {

    private val formatter = DateFormatter()

    private companion object {
        const val STATUS_NOT_DISPATCHED = "Not dispatched"
        const val STATUS_OUT_FOR_DELIVERY = "Out for delivery"
        const val STATUS_DELIVERED = "Delivered"
        const val STATUS_CANCELLED = "Cancelled"
    }

    /**
     * Matching is exact and case-sensitive against the server text; any other value, including
     * different casing, maps to Unknown.
     */
    private fun toShipmentStatus(status: String): ShipmentStatus {
        return when (status) {
            STATUS_CANCELLED -> ShipmentStatus.Cancelled
            STATUS_OUT_FOR_DELIVERY -> ShipmentStatus.OutForDelivery
            STATUS_NOT_DISPATCHED -> ShipmentStatus.NotDispatched
            STATUS_DELIVERED -> ShipmentStatus.Delivered
            else -> ShipmentStatus.Unknown
        }
    }

    fun toOrderShipment(remoteOrderShipment: RemoteOrderShipment): OrderShipment {
        return OrderShipment(
            id = remoteOrderShipment.id,
            reference = remoteOrderShipment.reference,
            orderStatus = orderStatusMapper.toOrderStatus(remoteOrderShipment.orderStatus ?: ""),
            shipmentList = remoteOrderShipment.shipments?.map { remoteOrder ->
                OrderShipmentProducts(
                    supplierId = remoteOrder.supplierId,
                    currentStatus = toShipmentStatus(remoteOrder.status),
                    listProducts = remoteOrder.products?.map { product ->
                        MarketOrderHistoryProduct(
                            id = product.productId ?: "",
                            name = product.productName,
                            image = product.productImage ?: "",
                        )
                    } ?: emptyList(),
                    productCount = remoteOrder.totalItems.toIntOrZero(),
                    dispatchDate = remoteOrder.shipmentDate ?: "",
                    tracking = remoteOrder.trackingUrl
                ) }
                ?: emptyList(),
            shipmentTotal = remoteOrderShipment.totalShipments.toIntOrZero()
        )
    }

    fun toOrderShipmentViewItem(
        orderShipment: OrderShipmentProducts,
        currentIndex: Int,
        totalShipments: Int
    ): OrderShipmentViewItem {
        return OrderShipmentViewItem(
            shipmentCountText = resourceProvider.getItemCounterText(
                current = currentIndex + 1,
                total = totalShipments
            ),
            title = resourceProvider.getItemsTotalText(
                itemCount = orderShipment.productCount
            ),
            dispatchDate = formatter.format(orderShipment.dispatchDate),
            products = productMapper.mapProducts(orderShipment.listProducts),
            trackingLink = orderShipment.tracking,
            trackingButtonLabel = resourceProvider.getShipmentOrderLabel(),
            currentStatus = StoreShipmentStatusViewUiState(
                statusText = resourceProvider.getStatusLabel(orderShipment.currentStatus),
                statusColor = resourceProvider.getStatusTextColor(orderShipment.currentStatus),
                statusTextBackground = resourceProvider.getStatusBadge(orderShipment.currentStatus)
            )
        )
    }
}
