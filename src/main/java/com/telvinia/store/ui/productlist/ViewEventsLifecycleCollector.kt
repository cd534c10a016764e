/*
 * Collects the view model's view events with a NavigationEventHandler for the list fragment while
 * its view lifecycle is at least the given state.
 */
package com.telvinia.store.ui.productlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewEventsLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val productListFragment: ProductListFragment,
) {
    suspend fun observe() {
        // Each time the state is reached again, the block reruns and builds a new handler.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            productListFragment
                .viewModelOf()
                .collectViewEvents(eventHandler = NavigationEventHandler(productListFragment))
        }
    }
}
