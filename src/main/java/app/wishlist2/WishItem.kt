/*
 * Holds one wishlist product's data. Every field except price and finalPrice has a default, so
 * those two must always be passed, though they may be null.
 */
package app.wishlist2

data class WishItem (
    val id: String = "",
    val name: String = "",
    val manufacturer: String = "",
    val productImage: String = "",
    val currency: String = "",
    val reference: String = "",
    val idSupplier: String = "",
    val price: Double?,
    val finalPrice: Double?,
    val priceTaxExcl: Double = 0.0,
    val quantity: Int = 0,
    val isWished: Boolean = true,
    val variants: Boolean = false,
)
