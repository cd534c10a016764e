/*
 * Two payload-free states for a cart: either empty or loaded.
 */
package com.solbenex.cofe.cart

sealed class CartState {
    object Empty : CartState()
    object Loaded : CartState()
}
