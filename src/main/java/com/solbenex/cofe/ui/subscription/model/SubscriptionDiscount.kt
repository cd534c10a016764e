/*
 * Named discount value; defaults are an empty name and 0.0.
 */
package com.solbenex.cofe.ui.subscription.model

data class SubscriptionDiscount(
    val name: String = "",
    val discount: Double = 0.0
)
