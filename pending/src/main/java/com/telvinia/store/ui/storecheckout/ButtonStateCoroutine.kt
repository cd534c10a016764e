/*
 * Enables the pay button only when the checkout event is Retry.
 */
package com.telvinia.store.ui.storecheckout

private suspend fun StoreCheckoutFragment.ButtonStateCoroutine(btnPayState: CheckoutEvent) {
    binding.btnPay.isEnabled = btnPayState is CheckoutEvent.Retry
}
