/*
 * Shows or hides the filter bar as list mode effects arrive from the view model's
 * listModeStateFlow. Collection runs only while the fragment's view lifecycle is at least the
 * given state.
 */
package com.telvinia.store.ui.productlist

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class FilterSortLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val productListFragment: ProductListFragment,
) {
    suspend fun observe() {
        // repeatOnLifecycle cancels collection below state, restarts it on return, and keeps
        // observe suspended until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            productListFragment.viewModelOf().listModeStateFlow.collect {
                when (it) {
                    ProductListEffect.Dismiss -> {
                        productListFragment.bindingOf().filterLayout.root.isVisible = true
                    }
                    ProductListEffect.Refresh -> {
                        with(productListFragment.bindingOf().filterLayout) {
                            root.isVisible = true
                            // Refresh shows the bar but hides its filter group, and Dismiss does
                            // not show that group again.
                            groupFilter.isVisible = false
                        }
                    }
                    ProductListEffect.Back -> {
                        productListFragment.bindingOf().filterLayout.root.isVisible = false
                    }
                }
            }
        }
    }
}
