/*
 * Enum pairing two screen constants with the label strings exposed through value.
 */
package app.analytics.events

enum class ProductWishlistScreen(val value: String) {
    ProductDetail("Product Detail"),
    Wishlist("Wishlist")
}
