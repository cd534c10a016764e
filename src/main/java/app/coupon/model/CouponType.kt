/*
 * Enumerates the kinds a CouponDetail can carry, including Unknown.
 */
package app.coupon.model

enum class CouponType {
    Unknown,
    AddPoints,
    FreeDelivery,
    FreeDrink,
    FreeFood,
    FlatAmount,
    Percentage,
    CofeCredits,
}
