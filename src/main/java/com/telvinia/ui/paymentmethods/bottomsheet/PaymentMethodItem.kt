package com.telvinia.ui.paymentmethods.bottomsheet

/** Model that is displayed to provide info about payment method */
sealed interface PaymentMethodItem {
    val id: String
    val title: String
    val isCvvRequired: Boolean
    /**
     * Mutable so selection can be flipped in place; items are shared between the view model's list
     * and the adapter.
     */
    var isSelected: Boolean
    val imageUrl: String?
    val enabled: Boolean
    val isEnabled: Boolean get() = enabled
}
