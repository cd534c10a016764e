/*
 * Feeds the view model's tracker flow into the product list tracker collector while the view
 * lifecycle is at least minActiveState, restarting on re-entry.
 */
package com.telvinia.store.ui.productlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun Fragment.observeTrackerEvents(
    minActiveState: Lifecycle.State,
    fragment: ProductListFragment
) = viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = minActiveState) {
    // A slow handler is cancelled when the next tracker value arrives.
    fragment.viewModelOf()
        .tracker
        .collectLatest(productListTrackerFlowCollector(fragment))
}
