/*
 * Hands each emitted ProductListState to the fragment, calling the fragment method that matches
 * the state's type.
 */
package com.telvinia.store.ui.productlist

import kotlinx.coroutines.flow.FlowCollector

internal class ProductStateCollector(private val fragment: ProductListFragment) : FlowCollector<ProductListState> {
    override suspend fun emit(value: ProductListState) {
        handleState(value)
    }

    private fun handleState(state: ProductListState) {
        when (state) {
            is ProductListState.LoadingState -> fragment.updateLoadingState()
            is ProductListState.Success -> fragment.renderProducts(state.productsState)
            is ProductListState.Error -> fragment.showError(state.error)
            else -> Unit
        }
    }
}
