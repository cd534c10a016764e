/*
 * Turns AllOrders into the flat row list that one orders page shows, and along the way writes each
 * order's status label and rating mode into the order itself. Store and cofe pages differ only in
 * their section titles.
 */
package com.solbenex.cofe.ui.order.orders

import com.solbenex.cofe.ui.order.OrderStringProvider
import com.solbenex.cofe.ui.order.model.AllOrders
import com.solbenex.cofe.ui.order.model.LiteOrder
import com.solbenex.cofe.ui.order.model.Rateability

/**
 * Builds the rows of one orders page: a title and the cards of the current orders, a space, then
 * a title and the cards of the past orders.
 */
class OrdersItemMapper(private val stringProvider: OrderStringProvider) {

    fun mapOrders(orders: AllOrders, pageType: Int): List<CofeOrderItem> {
        // Any pageType other than the store type gets the cofe titles.
        val isStore = pageType == OrdersPageType.StoreOrder.type
        val rows = mutableListOf<CofeOrderItem>()
        if (orders.hasPendingOrders()) {
            val title = if (isStore) stringProvider.getCurrentOrdersText(orders.pendingCount)
            else stringProvider.getPendingOrdersCount()
            rows += CofeOrderItem(OrderItemType.Title, title, orders.pendingCount)
            orders.pendingOrders.mapTo(rows, ::toOrderItem)
        }
        if (orders.hasPastOrders()) {
            // The space only separates two sections, so it is left out when no current orders came
            // first.
            if (rows.isNotEmpty()) rows += CofeOrderItem(OrderItemType.Space)
            val title = if (isStore) stringProvider.getCompletedOrderText() else stringProvider.getPastOrdersCount()
            // The past title counts the list itself, whereas the current title uses pendingCount
            // from the response.
            rows += CofeOrderItem(OrderItemType.Title, title, orders.pastOrders.size)
            orders.pastOrders.mapTo(rows, ::toOrderItem)
        }
        return rows
    }

    private fun toOrderItem(order: LiteOrder): CofeOrderItem {
        // Changes the LiteOrder in place, so AllOrders holds the same label and mode.
        order.actionLabel = stringProvider.getOrderStatusText(order.currentStatus)
        order.displayMode = when {
            order.isRateable -> Rateability.RATEABLE
            order.isRatingPending() -> Rateability.NOT_RATEABLE
            else -> Rateability.UNKNOWN
        }
        val type = if (order.isStoreOrder) OrderItemType.StoreOrder else OrderItemType.CofeOrder
        return CofeOrderItem(orderItemType = type, liteOrder = order)
    }
}
