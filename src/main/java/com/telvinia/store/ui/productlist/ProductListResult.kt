/*
 * Outcomes of a product list load: loading, loaded category info, or an error message string.
 */
package com.telvinia.store.ui.productlist

import com.telvinia.store.ui.productlist.model.CategoryInfo

sealed class ProductListResult {
    object Loading : ProductListResult()
    data class CategorySuccess(val categoryInfo: CategoryInfo) : ProductListResult()
    data class TitleSuccess(val title: String) : ProductListState()
    data class Error(val error: String) : ProductListResult()
}
