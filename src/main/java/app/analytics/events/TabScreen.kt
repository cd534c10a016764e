/*
 * Enum of four screen constants, each carrying its display label in value.
 */
package app.analytics.events

enum class TabScreen(val value: String) {
    Home("Home"),
    Products("Products"),
    ProductDetail("Product Detail"),
    Wishlist("Wishlist")
}
