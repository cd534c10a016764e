/*
 * Two checkout events, Retry and Dismiss, each a singleton of one sealed type.
 */
package com.telvinia.store.ui.storecheckout

sealed class CheckoutEvent {
    object Retry   : CheckoutEvent()
    object Dismiss : CheckoutEvent()
}
