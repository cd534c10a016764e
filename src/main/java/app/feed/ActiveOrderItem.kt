/*
 * Holds an active order's id and status view; both default to empty values.
 */
package app.feed

data class ActiveOrderItem(
    val id: String = "",
    val orderStatusViewItem: OrderStatusViewItem = OrderStatusViewItem()
) {
    val hasId: Boolean get() = id.isNotEmpty()
}
