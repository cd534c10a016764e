/*
 * Gives cart models a common CartItemType property, which StoreCartPromo implements.
 */
package app.cart

import com.telvinia.store.ui.storecart.CartItemType

interface HasType {
    val type: CartItemType
}
