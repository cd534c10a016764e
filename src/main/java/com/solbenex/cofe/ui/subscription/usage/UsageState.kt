/*
 * Screen state for the usage page: either Loading, or Success carrying display strings, the
 * invoice link and its availability flag, and the usage rows.
 */
package com.solbenex.cofe.ui.subscription.usage

import com.solbenex.cofe.ui.subscription.model.SubscriptionUsageItem

sealed class UsageState {

    object Loading : UsageState()

    data class Success(
        val remainingCups: String,
        val subscriptionExpiry: String,
        val invoiceUrl: String,
        val isInvoiceAvailable: Boolean,
        val usageList: List<SubscriptionUsageItem>
    ) : UsageState()
}
