/*
 * Holds one row of the orders list: its row kind, a header title and count, and the order shown by
 * order rows; the defaults describe a title row.
 */
package com.solbenex.cofe.ui.order.orders

import com.solbenex.cofe.ui.order.model.LiteOrder

data class CofeOrderItem(
    val orderItemType: OrderItemType = OrderItemType.Title,
    val title: String = "",
    val ordersCount: Int = -1,
    val liteOrder: LiteOrder = LiteOrder()
) {
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_SPACE = 1
        const val TYPE_COFE_ORDER = 2
        const val TYPE_STORE_ORDER = 3
    }
}
