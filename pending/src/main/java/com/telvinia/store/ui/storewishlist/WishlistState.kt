package com.telvinia.store.ui.storewishlist

import app.wishlist2.WishlistViewItem

/** What the wishlist screen shows: loading, nothing (Idle) or the saved items. */
sealed class WishlistState {
    object Loading : WishlistState()
    object Idle : WishlistState()
    data class Success(val wishlist: List<WishlistViewItem>) : WishlistState()
}
