/*
 * Integer codes that the cart adapter returns as RecyclerView view types.
 */
package com.telvinia.store.ui.storecart

enum class CartItemType(val type: Int) {
    Product(1),
    Promo(2)
}
