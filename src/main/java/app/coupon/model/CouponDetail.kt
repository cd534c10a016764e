/*
 * Pairs an id and a total with one CouponType.
 */
package app.coupon.model

data class CouponDetail(
    val id: String,
    val total: Double,
    val type: CouponType,
)
