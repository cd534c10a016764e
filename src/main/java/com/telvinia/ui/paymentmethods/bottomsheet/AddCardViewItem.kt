package com.telvinia.ui.paymentmethods.bottomsheet

/**
 * View-model представление метода оплаты для UI
 */
internal data class AddCardViewItem(
    override val id: String,
    override val title: String,
    override val isCvvRequired: Boolean = false,
    override var isSelected: Boolean = false,
    override val imageUrl: String? = null,
    override val enabled: Boolean = true
) : PaymentMethodItem
