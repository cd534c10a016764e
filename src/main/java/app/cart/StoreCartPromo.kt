/*
 * Pairs a cart item type with a price that is kept as text.
 */
package app.cart

import com.telvinia.store.ui.storecart.CartItemType

data class StoreCartPromo(
    override val type: CartItemType,
    val price: String
): HasType
