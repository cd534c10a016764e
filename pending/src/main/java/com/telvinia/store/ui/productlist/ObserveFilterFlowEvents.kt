/*
 * Collects the view model's filter events into the product list collector whenever the fragment's
 * view lifecycle is at least minActiveState.
 */
package com.telvinia.store.ui.productlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun Fragment.observeFilterFlowEvents(
    minActiveState: Lifecycle.State,
    fragment: ProductListFragment
) = viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = minActiveState) {
    // collectLatest cancels a handler still running when a newer filter event arrives.
    fragment.viewModelOf()
        .filterEvents()
        .collectLatest(productListFilterEventsFlowCollector(fragment))
}
