/*
 * Enum pairing two order-related constants with the label strings held in value.
 */
package app.analytics.events

enum class OrderScreen(val value: String) {
    OrderHistory("Order History"),
    OrderDetails("Order Details")
}
