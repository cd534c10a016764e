/*
 * Enum pairing two screen constants with the label strings exposed through value.
 */
package app.analytics.events

enum class CartScreen(val value: String) {
    ProductDetail("Product Detail"),
    Cart("Cart")
}
