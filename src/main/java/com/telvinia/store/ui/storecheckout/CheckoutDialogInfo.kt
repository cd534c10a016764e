/*
 * Holds the title, description, optional drawable icon, button text and kind of a checkout dialog;
 * every field has a default.
 */
package com.telvinia.store.ui.storecheckout

import androidx.annotation.DrawableRes

data class CheckoutDialogInfo(
    val title: String = "",
    val description: String = "",
    @DrawableRes val iconResId: Int? = null,
    val buttonText: String = "",
    val type: CheckoutDialogType = CheckoutDialogType.Unknown,
)
