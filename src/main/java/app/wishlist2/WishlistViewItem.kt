/*
 * Holds a wishlist product ready for display, with its price as text. isValidQuantity has no
 * default and must always be supplied.
 */
package app.wishlist2

data class WishlistViewItem (
    val id: String = "",
    val name: String = "",
    val manufacturer: String = "",
    val productImage: String = "",
    val idSupplier: String = "",
    val price: CharSequence = "",
    val quantity: Int = 0,
    val isWished: Boolean = true,
    val variants: Boolean = false,
    val isValidQuantity: Boolean
)
