/*
 * Carries store-order details for one order history entry and works out whether that order counts
 * as shipped.
 */
package com.solbenex.cofe.ui.order.model

import app.list.model.ViewItem
import market.orders.OrderStatus as StoreOrderStatus

/**
 * Shipped status alone is not enough: isShipped also needs a non-empty tracking URL or multiple
 * shipments.
 */
data class MarketOrderHistoryInfo(
    val orderItems: List<ViewItem>? = null,
    val storeOrderStatus: StoreOrderStatus = StoreOrderStatus.None,
    val orderPlaceTitle: String = "",
    val trackingUrl: String = "",
    val orderPlaceColor: Int = 0,
    val buttonTitle: String = "",
    val hasMultipleShipments: Boolean = false
) {
    // Computed helper
    val isShipped: Boolean
        get() = storeOrderStatus == StoreOrderStatus.Shipped && (trackingUrl.isNotEmpty() || hasMultipleShipments)
}
