package com.solbenex.cofe.ui.order.data

import com.telvinia.store.ui.order.shipments.mapper.ProductMapper
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailStrings
import com.solbenex.cofe.ui.order.model.AllOrders
import com.solbenex.cofe.ui.order.model.LiteOrder
import com.solbenex.cofe.ui.order.model.MarketOrderHistoryInfo
import formatting.PriceFormatter
import market.orders.MarketOrderHistory
import market.orders.MarketOrderRecords
import market.orders.OrderStatus
import orderstatus.OrderStatusMapper
import paging.PagingMapper

class StoreOrderHistoryMapper(
    private val orderStatusMapper: OrderStatusMapper,
    private val pagingMapper: PagingMapper,
    private val orderProductMapper: ProductMapper,
    private val resourceProvider: StoreOrderDetailStrings
) {

    /**
     * Cancelled, payment-failure and refund orders share one set of titles, button labels and
     * dates. A status added to OrderStatus counts as active unless it is listed here.
     */
    private fun isInactiveStatus(storeOrderStatus: OrderStatus) =
        storeOrderStatus == OrderStatus.Cancelled || storeOrderStatus == OrderStatus.PaymentFailure || storeOrderStatus == OrderStatus.Refund

    private fun mapStatusItem(
        mrs: MarketOrderRecords,
        orderStatus: OrderStatus,
        isCurrent: Boolean,
    ) = MarketOrderHistoryInfo(
        products = orderProductMapper.mapProducts(mrs.products),
        status = orderStatus,
        statusTitle = when {
            isInactiveStatus(orderStatus) -> resourceProvider.getCancelledOrderTitle()
            else -> resourceProvider.getDefaultOrderTitle()
        },
        trackingUrl = mrs.tracking.orEmpty(),
        trackingLabel = when {
            isInactiveStatus(orderStatus) -> resourceProvider.getCancelledButtonTitle()
            else -> resourceProvider.getDefaultButtonTitle()
        },
        statusBackground = when {
            // Only entries from the current list use the current-order colour. Completed entries
            // always get the past-order colour.
            isCurrent -> resourceProvider.getCurrentOrderColor()
            else -> resourceProvider.getPastOrderColor()
        },
        isMultiShipment = mrs.isMultipleShipments
    )

    fun mapOrderHistory(storeOrdersHistory: MarketOrderHistory) = AllOrders(
        activeOrder = (storeOrdersHistory.current?.map {
            val orderStatus = orderStatusMapper.toOrderStatus(it.status)
            LiteOrder(
                orderId = it.orderId,
                shortCode = it.number,
                createdAt = priceFormatter.format(if (isInactiveStatus(orderStatus)) it.updatedDate else it.date),
                title = resourceProvider.getStatusDisplayText(orderStatus),
                isPast = false,
                isStoreOrder = true,
                marketOrderHistoryInfo = mapStatusItem(it, orderStatus, true),
            )
        } ?: emptyList()),
        pastOrders = storeOrdersHistory.completed.orders.map {
            val orderStatus = orderStatusMapper.toOrderStatus(it.status)
            LiteOrder(
                orderId = it.orderId,
                shortCode = it.number,
                createdAt = priceFormatter.format(if (isInactiveStatus(orderStatus)) it.updatedDate else it.date),
                title = resourceProvider.getStatusDisplayText(orderStatus),
                isPast = true,
                isStoreOrder = true,
                marketOrderHistoryInfo = mapStatusItem(it, orderStatus, false)
            )
        },
        metaData = pagingMapper.map(storeOrdersHistory.completed.pagination)
    )

    /**
     * This is a property initializer, so it runs during construction before any mapping call can
     * read it.
     */
    private val priceFormatter: PriceFormatter = PriceFormatter()
}
