/*
 * Converts shipment data in two steps: toOrderShipment turns the remote payload into the domain
 * OrderShipment and fills missing fields with empty values, and toOrderShipmentViewItem turns one
 * domain shipment into a display row. The second step takes all text, colors and badges from the
 * resource provider, formats the shipment date, and hands products to ProductMapper, which caps
 * them at five. Shipment status strings are matched against fixed labels to pick a ShipmentStatus.
 */
package com.telvinia.store.ui.order.shipments.mapper

import app.list.model.OrderShipment
import app.list.model.OrderShipmentProducts
import app.list.model.OrderShipmentViewItem
import app.list.model.ShipmentStatus
import app.store.StoreShipmentStatusViewUiState
import com.telvinia.core.ext.intOrZero as toIntOrZero
import datetime.DateFormatter
import com.telvinia.store.ui.order.shipments.ShipmentsResourceProvider
import com.telvinia.store.ui.order.shipments.model.RemoteOrderShipment
import market.orders.MarketOrderHistoryProduct
import orderdetail.OrderDetailState as OrderStatusMapper

class ShipmentMapper(
    private val productMapper: ProductMapper,
    private val orderStatusMapper: OrderStatusMapper,
    private val resourceProvider: ShipmentsResourceProvider
) {

    /**
     * One formatter is shared by every view item this mapper builds.
     */
    private val formatter = DateFormatter()

    private companion object {
        const val STATUS_NOT_DISPATCHED = "Not dispatched"
        const val STATUS_OUT_FOR_DELIVERY = "Out for delivery"
        const val STATUS_DELIVERED = "Delivered"
        const val STATUS_CANCELLED = "Cancelled"
    }

    /**
     * Matching is exact and case-sensitive, so "delivered" or any unlisted text becomes Unknown.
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

    /**
     * A missing shipment or product list becomes empty, and a missing order status, product id,
     * image or date becomes an empty string. supplierId, productName and trackingUrl pass through
     * as received.
     */
    fun toOrderShipment(remoteOrderShipment: RemoteOrderShipment): OrderShipment {
        return OrderShipment(
            id = remoteOrderShipment.id,
            reference = remoteOrderShipment.reference,
            orderStatus = orderStatusMapper.toOrderStatus(remoteOrderShipment.orderStatus ?: ""),
            shipments = remoteOrderShipment.shipments?.map { remoteOrder ->
                OrderShipmentProducts(
                    supplierId = remoteOrder.supplierId,
                    status = toShipmentStatus(remoteOrder.status),
                    products = remoteOrder.products?.map { product ->
                        MarketOrderHistoryProduct(
                            productId = product.productId ?: "",
                            productName = product.productName,
                            productImage = product.productImage ?: "",
                        )
                    } ?: emptyList(),
                    totalProducts = remoteOrder.totalItems.toIntOrZero(),
                    shipmentDate = remoteOrder.shipmentDate ?: "",
                    trackingUrl = remoteOrder.trackingUrl
                ) }
                ?: emptyList(),
            totalShipments = remoteOrderShipment.totalShipments.toIntOrZero()
        )
    }

    fun toOrderShipmentViewItem(
        orderShipment: OrderShipmentProducts,
        currentIndex: Int,
        totalShipments: Int
    ): OrderShipmentViewItem {
        // The title counts from one: currentIndex 0 with totalShipments 4 gives current 1, total
        // 4. itemsCount uses the reported totalProducts, which can exceed the number of products
        // ProductMapper shows.
        return OrderShipmentViewItem(
            title = resourceProvider.itemCounterText(
                current = currentIndex + 1,
                total = totalShipments
            ),
            itemsCount = resourceProvider.itemsTotalText(
                total = orderShipment.totalProducts
            ),
            displayDate = formatter.format(orderShipment.shipmentDate),
            products = productMapper.mapProducts(orderShipment.products),
            trackingUrl = orderShipment.trackingUrl,
            order = resourceProvider.shipmentOrderLabel(),
            statusState = StoreShipmentStatusViewUiState(
                statusText = resourceProvider.statusLabel(orderShipment.status),
                statusColor = resourceProvider.statusTextColor(orderShipment.status),
                statusTextBackground = resourceProvider.statusBadge(orderShipment.status)
            )
        )
    }
}
