/*
 * Selects the filter button only while the given status is Idle, and deselects it otherwise.
 */
package com.telvinia.store.ui.productlist

class FilterButtonStateCollector(
    private val productListFragment: ProductListFragment,
) {
    suspend operator fun invoke(status: ProductListStatus) =
        productListFragment.bindingOf().filterLayout.filterButton.setSelected(status is ProductListStatus.Idle)
}
