package com.telvinia.store.ui.storecheckout

import androidx.annotation.DrawableRes

/**
 * Every field has a default, so an empty instance is Unknown with no image.
 */
data class CheckoutDialogInfo(
    val title: String = "",
    val description: String = "",
    @DrawableRes val imageResId: Int? = null,
    val buttonTitle: String = "",
    val dialogType: CheckoutDialogType = CheckoutDialogType.Unknown,
)
