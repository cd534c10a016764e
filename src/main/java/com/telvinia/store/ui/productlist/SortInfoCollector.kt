/*
 * Passes a chosen sort option to the view model's onSortSelected, and a null value does nothing.
 */
package com.telvinia.store.ui.productlist

import com.telvinia.store.ui.productsort.model.SortByInfo

class SortInfoCollector(
    private val productListFragment: ProductListFragment,
) {
     suspend operator fun invoke(sortByInfo: SortByInfo?) {
        sortByInfo?.let {
            productListFragment.viewModelOf().onSortSelected(it)
        }
    }
}
