/*
 * Row kinds of the orders list; type is the adapter's RecyclerView view type.
 */
package com.solbenex.cofe.ui.order.orders

enum class OrderItemType(val type: Int) {
    Title(0),
    Space(1),
    CofeOrder(2),
    StoreOrder(3)
}
