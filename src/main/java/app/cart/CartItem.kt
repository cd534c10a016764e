/*
 * Holds one cart line's product, price and stock data, tagged with a type through HasType; every
 * field has a default, so it can be built with no arguments.
 */
package app.cart

import com.telvinia.store.ui.storecart.CartItemType

data class CartItem(
    val idProduct: String = "",
    val idProductAttribute: String = "",
    val quantity: Int = 0,
    val name: String = "",
    val reference: String = "",
    val image: String = "",
    val currency: String = "",
    val isWished: Boolean = false,
    val attributes: String = "",
    val availableQuantity: Int = 0,
    val price: Double = 0.0,
    val priceTxt: String = "",
    val finalPrice: Double = 0.0,
    val finalPriceTxt: String = "",
    val category: String = "",
    override val type: CartItemType = CartItemType.Product
) : HasType {
    // Derived flags; not part of equals/hashCode/toString
    val canIncrement = quantity < availableQuantity
    /**
     * True for quantity 0 or 1. With defaults, quantity 0 and availableQuantity 0 give singleUnit
     * true and canIncrement false; copy() recomputes both.
     */
    val singleUnit = quantity <= 1
}
