/*
 * Four states of the cart screen: empty, error with a message, loading, and success with the mixed
 * item list, title and total as text.
 */
package com.telvinia.store.ui.storecart

import app.cart.HasType

sealed class CartState {
    data class Empty(
        val title: String,
        val quantity: String
    ) : CartState()

    data class Error(
        val message: String
    ) : CartState()

    object LoadingState : CartState()

    data class Success(
        val cart: List<HasType>,
        val title: String,
        val totalAmount: String
    ) : CartState()
}
