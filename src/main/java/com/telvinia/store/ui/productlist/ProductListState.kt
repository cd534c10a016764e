/*
 * Three screen states: loading, success carrying a ProductsState, or error with a message string.
 */
package com.telvinia.store.ui.productlist

import com.telvinia.store.ui.productlist.model.ProductsState

sealed class ProductListState {
    object LoadingState : ProductListState()
    data class Success(val productsState: ProductsState) : ProductListState()
    data class Error(val error: String) : ProductListState()
}
