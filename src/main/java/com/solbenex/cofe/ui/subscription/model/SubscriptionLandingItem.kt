/*
 * Holds the display data for one subscription plan on a landing screen; every constructor field
 * has a default, so an empty instance can be built, and getters derive flags from those fields.
 */
package com.solbenex.cofe.ui.subscription.model

import app.badge.Badge
import com.solbenex.cofe.ui.brand.Brand

data class SubscriptionLandingItem(
    val id: String = "",
    val name: String = "",
    var description: String = "",
    val imageURL: String = "",
    val oldPrice: String = "",
    val price: String = "",
    val totalDays: Int = 0,
    val totalCups: Int = 0,
    val cupsPerDay: Int = 0,
    val remainingCups: Int = 0,
    var disclaimer: String = "",
    val brand: Brand = Brand(),
    val brandId: String = "",
    val isActivePlan: Boolean = false,
    val activePlanDescription: String = "",
    val isSelected: Boolean = false,
    val badges: List<Badge> = emptyList(),
    val isFullyRedeemed: Boolean = false,
    val isAutoRenewalEnabled: Boolean = false,
    val packageAnalyticsName: String = "",
) {
    // Set after construction; not part of equals/hashCode/toString
    var displayPrice: String = ""
    var displayOldPrice: String = ""
    var displayNote: String = ""

    /**
     * Computed once at construction; both inputs are vals, so it stays in step, but it is left out
     * of equals and of the copy parameters.
     */
    val isRedeemedWithAutoRenewal: Boolean = isFullyRedeemed && isAutoRenewalEnabled

    val hasBadges: Boolean get() = badges.isNotEmpty()
    val hasOldPrice: Boolean get() = oldPrice.isNotEmpty()
    val brandName: String get() = brand.brandAnalyticsName
    /**
     * Null when badges is empty.
     */
    val firstBadge: Badge? get() = badges.firstOrNull()
}
