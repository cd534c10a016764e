/*
 * Holds one brand's subscription plans with derived count and sold-out state.
 */
package com.solbenex.cofe.ui.subscription.model

data class AvailablePlans(
    val brandName: String = "",
    val brandLogo: String = "",
    val items: List<SubscriptionLandingItem> = listOf(),
) {
    var availableCount: Int = items.size
    /**
     * True for an empty list, because all() holds when there are no items.
     */
    val isSoldOut: Boolean get() = items.all { it.isActivePlan == true }
}
