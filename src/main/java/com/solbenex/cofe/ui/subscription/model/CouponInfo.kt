/*
 * Holds a coupon's status and redemption counters, and derives whether its overall or per-customer
 * limit is used up.
 */
package com.solbenex.cofe.ui.subscription.model

data class CouponInfo(
    val id: String = "",
    val code: String = "",
    val redemptionCount: Int = -1,
    val redemptionLimit: Int = -1,
    val customerRedemptionLimit: Int = -1,
    val customerRedemptionsCount: Int = -1,
    val status: CouponStatus = CouponStatus.None,
) {
    /**
     * A limit of 2 with 2 redemptions counts as reached, while a limit of zero or below, such as
     * the -1 default, never does.
     */
    val isCustomerLimitReached: Boolean
        get() = customerRedemptionLimit > 0 && customerRedemptionLimit <= customerRedemptionsCount

    val isRedemptionLimitReached: Boolean
        get() = redemptionLimit > 0 && redemptionLimit <= redemptionCount
}
