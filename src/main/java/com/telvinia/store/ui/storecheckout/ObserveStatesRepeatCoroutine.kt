/*
 * While the view lifecycle is at or above minActiveState, this sends invoice item lists to the
 * adapter, cancelling any unfinished update when a newer list arrives.
 */
package com.telvinia.store.ui.storecheckout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend fun StoreCheckoutFragment.ObserveStatesRepeatCoroutine(minActiveState: Lifecycle.State) {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
        viewModel.invoiceItems.collectLatest { items -> InvoiceItemsCoroutine(items) }
    }
}
