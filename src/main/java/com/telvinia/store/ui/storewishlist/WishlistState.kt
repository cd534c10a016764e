/*
 * Wishlist screen states: loading, idle, or a loaded list of view items.
 */
package com.telvinia.store.ui.storewishlist

import app.wishlist2.WishlistViewItem

sealed class WishlistState {
    object Loading : WishlistState()
    data class Success(val wishes: List<WishlistViewItem>) : WishlistState()
    object Idle : WishlistState()
}
