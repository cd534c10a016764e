/*
 * Holds a subscription's remaining cups, expiry date, invoice link and usage items.
 */
package com.solbenex.cofe.ui.subscription.model

data class SubscriptionUsage(
    val id: String = "",
    val totalRemainingCups: Int = 0,
    val expiryDate: String = "",
    val invoiceUrl: String = "",
    val usageList: List<SubscriptionUsageItem> = emptyList(),
) {
    val hasInvoice: Boolean
        get() = invoiceUrl.isNotEmpty()

    /**
     * These are declared outside the constructor, so they are left out of equals, hashCode and
     * copy.
     */
    var label: String = ""
    var detail: String = ""
}
