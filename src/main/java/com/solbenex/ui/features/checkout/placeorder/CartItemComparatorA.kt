/*
 * Orders cart items by ascending subtotal through compareValues; equal subtotals compare as zero.
 */
package com.solbenex.ui.features.checkout.placeorder

import com.solbenex.cofe.cart.CartItem
import java.util.Comparator

class CartItemComparatorA : Comparator<CartItem> {

    override fun compare(left: CartItem, right: CartItem) = compareValues(left.getSubtotal(), right.getSubtotal())
}
