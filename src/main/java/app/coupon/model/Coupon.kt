/*
 * Holds a coupon's counters and limits and checks whether a limit is used up.
 */
package app.coupon.model

data class Coupon(
    val id: String = "",
    val code: String = "",
    val redemptionCount: Int = -1,
    val redemptionLimit: Int = -1,
    val customerRedemptionLimit: Int = -1,
    val customerRedemptionsCount: Int = -1,
    val minApplicableLimit: Double = -1.0,
    val extraPoints: Double = -1.0,
    val details: List<CouponDetail> = emptyList()
) {

    /**
     * Limits of zero or below, like the -1 default, never count as reached; limit 3 with count 3
     * does.
     */
    fun isCustomerLimitReached() = customerRedemptionLimit > 0 && customerRedemptionLimit <= customerRedemptionsCount

    fun isRedemptionLimitReached() = redemptionLimit > 0 && redemptionLimit <= redemptionCount

}
