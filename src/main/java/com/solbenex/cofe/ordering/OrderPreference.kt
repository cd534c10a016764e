/*
 * Holds one immutable snapshot of a selected branch and its brand for ordering: location, delivery
 * radii, minimum order amounts, display names, rewards and availability flags. Every field has a
 * default, so OrderPreference() gives a blank preference to reset to.
 */
package com.solbenex.cofe.ordering

import app.branch.BranchStatus
import com.solbenex.cofe.ui.brand.Reward

data class OrderPreference(
    val branchId: String = "",
    val brandId: String = "",
    val deliveryRadius: Float = 0f,
    val expressDeliveryRadius: Float = 0f,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val selectedBranchName: String = "",
    val selectedBrandName: String = "",
    val selectedBrandLogo: String = "",
    val minDeliveryAmount: Any? = null,
    val minExpressDeliveryAmount: Any? = null,
    val conversionRate: Double = 0.0,
    val selectedBranchNameText: String = "",
    val selectedBrandNameText: String = "",
    val rewards: List<Reward> = listOf(),
    val isDeliveryEnabled: Boolean = false,
    val isExpressDeliveryEnabled: Boolean = false,
    val isBranchClosed: Boolean = false,
    val storeStatus: BranchStatus = BranchStatus.Unknown
) {
    // A closed or busy store cannot take orders.
    private val isUnavailable: Boolean = storeStatus == BranchStatus.Closed || storeStatus == BranchStatus.Busy
    /**
     * Read-only view of the private flag, which is true only for Closed or Busy status; it is
     * computed when the instance is built, so copy() with a new storeStatus recomputes it, while
     * isBranchClosed does not affect it.
     */
    val isUnavailableValue: Boolean get() = isUnavailable

    /**
     * Returns the first reward's id, not a name field, and an empty string when rewards is empty.
     */
    val firstRewardName: String get() = rewards.firstOrNull()?.id ?: ""
}
