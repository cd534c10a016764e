/*
 * While the view lifecycle is at or above minActiveState, routes view-model events to a
 * ViewEventHandler, building a new handler each time collection restarts.
 */
package com.telvinia.store.ui.storecheckout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun StoreCheckoutFragment.ViewEventsLaunchCoroutine(minActiveState: Lifecycle.State) {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
        viewModel.collectEvents(ViewEventHandler(this@ViewEventsLaunchCoroutine)::handleEvent)
    }
}
