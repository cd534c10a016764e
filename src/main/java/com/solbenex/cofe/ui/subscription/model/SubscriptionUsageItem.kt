/*
 * One subscription usage entry with type, date, count and order id.
 */
package com.solbenex.cofe.ui.subscription.model

data class SubscriptionUsageItem(
    val id: String = "",
    val type: SubscriptionUsageType = SubscriptionUsageType.Unknown,
    val title: String = "",
    val subtitle: String = "",
    val date: String = "",
    val count: Int = 0,
    val orderId: String = "",
) {
    /**
     * Body vars are left out of equals, hashCode and copy.
     */
    var remarks: String = ""
    var notes: String = ""
}
