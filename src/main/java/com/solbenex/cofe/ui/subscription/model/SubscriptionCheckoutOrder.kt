/*
 * Describes a placed subscription order and its payment state.
 */
package com.solbenex.cofe.ui.subscription.model

data class SubscriptionCheckoutOrder(
    val id: String,
    val paymentUrl: String,
    val total: String,
    val paid: Boolean,
    val subscriptionId: String
) {
    /**
     * Any non-empty string passes, including whitespace.
     */
    fun hasPaymentUrl() = paymentUrl.isNotEmpty()
}
