package com.telvinia.store.ui.storecheckout

import kotlinx.coroutines.flow.collectLatest

// collectLatest на Flow позиций счёта, передано в InvoiceItemsCoroutine.
internal suspend fun NavigationCollectorBody(checkout: StoreCheckoutFragment) {
    // Only the newest invoice item list is processed to the end. An older run is cancelled as soon
    // as a new list is emitted.
    checkout.viewModel.getInvoiceItems().collectLatest(InvoiceItemsCoroutine(checkout))
}
