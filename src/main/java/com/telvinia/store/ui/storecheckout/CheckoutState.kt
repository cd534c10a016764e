package com.telvinia.store.ui.storecheckout

/**
 * Loading marks a request in flight, and Idle covers every other time.
 */
sealed class CheckoutState {
    object Idle : CheckoutState()
    object Loading : CheckoutState()
}
