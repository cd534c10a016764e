/*
 * Promo code status: not applied, applied, checking, or failed with a message.
 */
package com.telvinia.store.ui.storecheckout

sealed class PromoState {
    object NotApplied : PromoState()
    object Applied    : PromoState()
    object Checking   : PromoState()
    data class Error(val message: String) : PromoState()
}
