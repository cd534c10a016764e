package com.telvinia.store.ui.storecart

import app.cart.HasType

/** What the store cart screen shows. */
sealed class CartState {
    object LoadingState : CartState()
    data class SuccessState(val items: List<HasType>, val quantityText: String, val amountText: String) : CartState()
    data class EmptyState(val title: String, val subtitle: String) : CartState()
    data class ErrorState(val message: String) : CartState()
}
