/*
 * Pairs a subscription payment id with whether it has been paid.
 */
package com.solbenex.cofe.ui.subscription.model

data class SubscriptionPaymentStatus(
    val id: String,
    val isPaid: Boolean,
)
