package com.telvinia.store.ui.storecheckout

/**
 * Submitting marks an order submission in flight, and Idle covers every other time.
 */
sealed class CheckoutState {
    object Idle : CheckoutState()
    object Submitting : CheckoutState()
}
