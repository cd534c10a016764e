package com.telvinia.ui.paymentmethods.bottomsheet

/**
 * Model for representing card info on payment methods screen.
 */
data class CardInfoViewItem(
    override val id: String,
    override val title: String,
    override val isCvvRequired: Boolean = false,
    override var isSelected: Boolean = false,
    override val imageUrl: String,
    override val enabled: Boolean = true,
    val details: String
) : PaymentMethodItem
