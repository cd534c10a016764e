/*
 * Lists the one-off UI events the cart screen emits: moves to product detail, checkout or Tabby
 * info pages, the out-of-stock dialog, and dismissal.
 */
package com.telvinia.store.ui.storecart

import com.telvinia.core.presentation.BaseViewModel

sealed class CartEvent : BaseViewModel.UiEvent() {

    data class NavigateToProductDetail(
        val productId: String
    ) : CartEvent()

    data class ShowOutOfStockDialog(
        val info: CartDialogInfo
    ) : CartEvent()

    data class NavigateToCheckOut(
        val cartId: String,
        val allowsInstallment: Boolean
    ) : CartEvent()

    /**
     * An object rather than a data class, since dismissal carries no data; every emission is the
     * same instance.
     */
    object Dismiss : CartEvent()

    data class NavigateToTabbyInfo(val title: String, val url: String) : CartEvent()
}
