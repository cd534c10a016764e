/*
 * Holds everything the subscription landing page shows: offers, the user's subscriptions, brands,
 * landing items and savings totals. Every field has a default, so an empty landing can be built
 * with no arguments.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.solbenex.cofe.ui.subscription.model.BrandItem
import com.solbenex.cofe.ui.subscription.model.Subscription
import com.solbenex.cofe.ui.subscription.model.SubscriptionLandingItem
import com.solbenex.cofe.ui.subscription.model.SubscriptionOfferItem

/**
 * Value object that allows the representation of a subscription landing page.
 */
data class SubscriptionLanding(
        val offers: List<SubscriptionOfferItem> = listOf(),
        val mySubscriptions: List<Subscription> = listOf(),
        val brandList: List<BrandItem> = listOf(),
        val subscriptions: List<SubscriptionLandingItem> = listOf(),
        val totalSaved: Double = DEFAULT_TOTAL_SAVED,
        val totalSaving: String = "",
        val totalCupsRedeemed: Int = DEFAULT_CUPS_REDEEMED) {

    private companion object {

        private const val DEFAULT_TOTAL_SAVED = 0.0

        /**
         * The value -1 stands apart from any real count of 0 or more, so an unset count can be
         * told from a real one.
         */
        private const val DEFAULT_CUPS_REDEEMED = -1
    }

    /**
     * This is true only when the total is strictly above zero. For example, 0.0 or a negative
     * value gives false, and 1.5 gives true.
     */
    fun hasTotalSaved() = totalSaved > DEFAULT_TOTAL_SAVED
}
