package com.telvinia.store.ui.productlist

import kotlinx.coroutines.flow.FlowCollector

/**
 * Renders each list state on the fragment, in the order states are emitted.
 */
internal class ProductStateCollector(private val fragment: ProductListFragment) : FlowCollector<ProductListState> {
    override suspend fun emit(value: ProductListState) {
        handleState(value)
    }

    private fun handleState(state: ProductListState) {
        // Exhaustive over the state types, so a new state subtype will not compile until it gets a
        // branch here.
        when (state) {
            is ProductListState.LoadingState -> fragment.updateLoadingState()
            is ProductListState.SuccessState -> fragment.renderProducts(state.state)
            is ProductListState.ErrorState -> fragment.showError(state.error)
        }
    }
}
