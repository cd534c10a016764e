/*
 * Subscription status plus badge URL and name.
 */
package com.solbenex.cofe.ui.subscription.model

data class SubscriptionInfo(
    val status: SubscriptionStatus = SubscriptionStatus.None,
    val badgeUrl: String = "",
    val name: String = ""
) {
    /**
     * Any non-Active status, including default None, gives false.
     */
    fun isActive() = status == SubscriptionStatus.Active
}
