/*
 * Summarizes a user's subscriptions, savings and redeemed cups, with flags for whether any
 * subscription exists and whether the status is Active.
 */
package com.solbenex.cofe.ui.subscription.model

data class MySubscriptionInfo(
    val status: SubscriptionStatus = SubscriptionStatus.None,
    val totalSaved: Double = DEFAULT_TOTAL_SAVED,
    val totalCupsRedeemed: Int = DEFAULT_CUPS_REDEEMED,
    val mySubscriptions: List<Subscription> = emptyList(),
    val totalSaving: String = "",
) {
    /**
     * Depends only on the list, not on status, so an inactive user with listed subscriptions still
     * gets true.
     */
    val hasSubscriptions: Boolean get() = mySubscriptions.isNotEmpty()
    val isActive: Boolean get() = status == SubscriptionStatus.Active

    private companion object {
        private const val DEFAULT_TOTAL_SAVED = 0.0
        private const val DEFAULT_CUPS_REDEEMED = -1
    }
}
