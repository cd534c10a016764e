/*
 * Handles product filter events: an ApplyFilterEvent passes its filter info to the view model's
 * applyFilters, and every other event is ignored.
 */
package com.telvinia.store.ui.productlist

import com.telvinia.store.ui.productfilter.ApplyFilterEvent
import com.telvinia.store.ui.productfilter.ProductFilterBase

class FilterEventHandler(private val productListFragment: ProductListFragment) :
    (ProductFilterBase) -> Unit {
    override fun invoke(event: ProductFilterBase) {
        when (event) {
            is ApplyFilterEvent -> productListFragment.viewModelOf().applyFilters(event.filterInfo)
            else -> Unit
        }
    }

}
