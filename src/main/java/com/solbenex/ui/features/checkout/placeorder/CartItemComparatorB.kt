/*
 * Orders cart items by ascending subtotal, exactly as CartItemComparatorA does.
 */
package com.solbenex.ui.features.checkout.placeorder

import com.solbenex.cofe.cart.CartItem
import java.util.Comparator

class CartItemComparatorB : Comparator<CartItem> {

    override fun compare(left: CartItem, right: CartItem) = compareValues(left.getSubtotal(), right.getSubtotal())
}
