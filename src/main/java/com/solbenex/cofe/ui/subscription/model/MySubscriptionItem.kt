/*
 * Wraps one Subscription as a list row, tagged with its SubscriptionItemType.
 */
package com.solbenex.cofe.ui.subscription.model

data class MySubscriptionItem(
    val type: SubscriptionItemType = SubscriptionItemType.Default,
    val mySubscriptions: Subscription = Subscription(),
)
