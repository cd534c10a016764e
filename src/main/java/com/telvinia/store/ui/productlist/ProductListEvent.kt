/*
 * UI events the product list view model sends to its screen, as subtypes of BaseViewModel.UiEvent.
 * The cases with data carry the current sort for the sort sheet, the filter arguments for the
 * filter sheet, or the id of the product to open.
 */
package com.telvinia.store.ui.productlist

import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.ui.productfilter.FilterNavInfo
import com.telvinia.store.ui.productsort.model.ProductSortType

sealed class ProductListEvent : BaseViewModel.UiEvent() {
    object Back : ProductListEvent()
    data class NavigateToSortingEvent(val selectedSort: ProductSortType) : ProductListEvent()
    data class NavigateToFilterEvent(val filterNavInfo: FilterNavInfo) : ProductListEvent()
    object Refresh : ProductListEvent()
    data class NavigateToProductDetails(val productId: String) : ProductListEvent()
    object Retry : ProductListEvent()
}
