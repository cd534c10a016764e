package com.telvinia.store.ui.storecheckout

/**
 * Sealed, so every subclass must be declared in this package's module.
 */
sealed class CheckoutEvent
