/*
 * Defines the one-shot UI events the product detail screen emits as BaseViewModel.UiEvent values.
 * Because the class is sealed, a when over these events can cover every case without an else
 * branch.
 */
package com.telvinia.store.ui.storeproductdetail

import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.ui.home.model.SectionModule
import product.SealedBase

sealed class ProductDetailEvent : BaseViewModel.UiEvent() {
    /**
     * Refresh and NavigateBack carry no data, so each is a single shared object.
     */
    object Refresh : ProductDetailEvent()
    data class NavigateToWebview(val title: String, val url: String, val videoId: String = "") :
        ProductDetailEvent()

    data class NavigateToProductList(
        val module: SectionModule,
        val id: String,
        val name: String
    ) : ProductDetailEvent()

    object NavigateBack : ProductDetailEvent()
    data class NavigateToSignIn(val source: SealedBase) : ProductDetailEvent()
    data class OpenAttributesSheet(val attributeName: String) : ProductDetailEvent()
    data class ShowSnackbar(val message: String) : ProductDetailEvent()
    data class ShareProduct(val shareText: String, val productId: String) : ProductDetailEvent()
}
