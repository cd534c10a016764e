/*
 * Carries the text, image resource, button labels and removed cart items for a cart dialog, such
 * as the out-of-stock dialog raised through CartEvent.
 */
package com.telvinia.store.ui.storecart

import androidx.annotation.DrawableRes
import app.cart.CartItem

data class CartDialogInfo(
    val title: String,
    val description: String,
    @DrawableRes val imageResId: Int,
    val positiveButtonTitle: String,
    val negativeButtonTitle: String,
    val removedItems: List<CartItem>
)
