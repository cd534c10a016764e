/*
 * UI events for search: choosing a query, opening a product by id, opening a product list, and
 * clearing. Because SearchAction is sealed, a when over it can be exhaustive.
 */
package com.telvinia.store.ui.storesearch

import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.ui.home.ProductListNavInfo

sealed class SearchAction : BaseViewModel.UiEvent() {
    data class QuerySelectionEvent(
        val query: String,
    ) : SearchAction()
    data class NavigateToProductDetail(
        val productId: String
    ) : SearchAction()
    data class NavigateToProductList(
        val productListNavInfo: ProductListNavInfo
    ) : SearchAction()
    object ClearAction : SearchAction()
}
