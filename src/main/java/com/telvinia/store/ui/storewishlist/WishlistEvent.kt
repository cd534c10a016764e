/*
 * Closed set of UI events for the wishlist screen, sealed so a `when` over them can be exhaustive.
 */
package com.telvinia.store.ui.storewishlist

import com.telvinia.core.presentation.BaseViewModel

sealed class WishlistEvent : BaseViewModel.UiEvent() {
    object RefreshWishlist : WishlistEvent()
    object Dismiss : WishlistEvent()
    /**
     * Carries both the text to share and the id of the product it concerns.
     */
    data class ShareProduct(
        val shareText: String,
        val productId: String,
    ) : WishlistEvent()

    data class NavigateToProductDetail(val productId: String) : WishlistEvent()
}
