/*
 * Holds the text, drawable resource id and market and product ids that a change-marketplace dialog
 * is built from.
 */
package com.telvinia.store.ui.home

import androidx.annotation.DrawableRes

data class ChangeMarketplacePromptInfo(
    val title: String,
    val message: String,
    @param:DrawableRes val imageResId: Int,
    val cancelButtonText: String,
    val okButtonText: String,
    val marketId: String,
    val productId: String
)
