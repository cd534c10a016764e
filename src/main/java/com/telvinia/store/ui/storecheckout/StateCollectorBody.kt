package com.telvinia.store.ui.storecheckout

// collect на SharedFlow статуса, передано в PaymentStatusCollector.
// SharedFlow не завершается, поэтому collect никогда не возвращается.
internal suspend fun StateCollectorBody(checkout: StoreCheckoutFragment) {
    // Each restart of repeatOnLifecycle builds a new PaymentStatusCollector and resubscribes, so
    // events emitted while stopped are not seen here.
    checkout.viewModel.checkoutState.collect(PaymentStatusCollector(checkout))
}
