/*
 * Pairs an order status title with an icon id, which defaults to -1.
 */
package app.feed

data class OrderStatusViewItem(
    val title: String = "",
    val iconId: Int = -1
)
