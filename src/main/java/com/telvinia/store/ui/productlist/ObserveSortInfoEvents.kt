/*
 * Renders each sort-info state from the sort view model while the fragment's view lifecycle is at
 * least minActiveState.
 */
package com.telvinia.store.ui.productlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun Fragment.observeSortInfoEvents(
    minActiveState: Lifecycle.State,
    fragment: ProductListFragment
) = viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = minActiveState) {
    // A new SortInfoCollector is built for every emission, and collectLatest cancels one that has
    // not finished.
    fragment.sortViewModelOf()
        .sortByInfoState
        .collectLatest { SortInfoCollector(fragment)(it) }
}
