/*
 * Holds one payment option row for the list, with an optional image URL or local Drawable and
 * default selection flags.
 */
package com.telvinia.ui.paymentmethods.bottomsheet

import android.graphics.drawable.Drawable

data class PaymentInfoViewItem(
    override val id: String,
    override val title: String,
    override val isCvvRequired: Boolean = false,
    override var isSelected: Boolean = false,
    override val imageUrl: String? = null,
    override val enabled: Boolean = true,
    val imageDrawable: Drawable? = null
) : PaymentMethodItem
