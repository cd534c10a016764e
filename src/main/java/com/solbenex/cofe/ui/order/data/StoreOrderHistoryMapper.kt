/*
 * Turns a market order history into the AllOrders model: current orders become pending entries,
 * completed-order records become past entries, and the completed-orders pagination is mapped
 * alongside. For each record, orderStatusMapper converts the raw status first. That status,
 * through isInactiveStatus, then picks the displayed date, the titles and the button text.
 */
package com.solbenex.cofe.ui.order.data

import com.telvinia.store.ui.order.shipments.mapper.ProductMapper
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailStrings
import com.solbenex.cofe.ui.order.model.AllOrders
import com.solbenex.cofe.ui.order.model.LiteOrder
import com.solbenex.cofe.ui.order.model.MarketOrderHistoryInfo
import datetime.DateFormatter
import market.orders.MarketOrderHistory
import market.orders.MarketOrderRecords
import market.orders.OrderStatus
import orderdetail.OrderDetailState as OrderStatusMapper
import paging.PagingMapper

class StoreOrderHistoryMapper(
    private val orderStatusMapper: OrderStatusMapper,
    private val pagingMapper: PagingMapper,
    private val orderProductMapper: ProductMapper,
    private val resourceProvider: StoreOrderDetailStrings
) {

    /**
     * Only Cancelled, PaymentFailure and Refund count as inactive; every other status is treated
     * as an active order.
     */
    private fun isInactiveStatus(storeOrderStatus: OrderStatus) =
        storeOrderStatus == OrderStatus.Cancelled || storeOrderStatus == OrderStatus.PaymentFailure || storeOrderStatus == OrderStatus.Refund

    /**
     * Inactive statuses get the cancelled title and reorder button, others the placed title and
     * track-order button; the colour depends only on isCurrent, never on the status.
     */
    private fun mapStatusItem(
        mrs: MarketOrderRecords,
        orderStatus: OrderStatus,
        isCurrent: Boolean,
    ) = MarketOrderHistoryInfo(
        orderItems = orderProductMapper.mapProducts(mrs.orderProducts),
        storeOrderStatus = orderStatus,
        orderPlaceTitle = when {
            isInactiveStatus(orderStatus) -> resourceProvider.getCancelledColonText()
            else -> resourceProvider.getPlacedColonText()
        },
        trackingUrl = mrs.trackingUrl.orEmpty(),
        buttonTitle = when {
            isInactiveStatus(orderStatus) -> resourceProvider.getReorderText()
            else -> resourceProvider.getTrackOrderTitle()
        },
        orderPlaceColor = when {
            isCurrent -> resourceProvider.getCurrentOrderColor()
            else -> resourceProvider.getPastOrderColor()
        },
        hasMultipleShipments = mrs.hasMultipleShipments
    )

    fun mapOrderHistory(storeOrdersHistory: MarketOrderHistory) = AllOrders(
        pendingOrders = (storeOrdersHistory.currentOrders?.map {
            val orderStatus = orderStatusMapper.toOrderStatus(it.orderStatus)
            LiteOrder(
                id = it.id,
                shortCode = it.reference,
                createdAt = dateFormatter.format(if (isInactiveStatus(orderStatus)) it.lastUpdatedDate else it.orderDate),
                title = resourceProvider.getStatusLabel(orderStatus),
                isPast = false,
                isStoreOrder = true,
                marketOrderHistoryInfo = mapStatusItem(it, orderStatus, true),
            )
        } ?: emptyList()),
        pastOrders = storeOrdersHistory.completedOrders.records.map {
            val orderStatus = orderStatusMapper.toOrderStatus(it.orderStatus)
            LiteOrder(
                id = it.id,
                shortCode = it.reference,
                createdAt = dateFormatter.format(if (isInactiveStatus(orderStatus)) it.lastUpdatedDate else it.orderDate),
                title = resourceProvider.getStatusLabel(orderStatus),
                isPast = true,
                isStoreOrder = true,
                marketOrderHistoryInfo = mapStatusItem(it, orderStatus, false)
            )
        },
        paging = pagingMapper.map(storeOrdersHistory.completedOrders.pagination)
    )

    /**
     * One formatter instance is shared by every order mapped through this mapper.
     */
    private val dateFormatter: DateFormatter = DateFormatter()
}
