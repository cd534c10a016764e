/*
 * Lifecycle states of a coupon; CouponInfo defaults to None.
 */
package com.solbenex.cofe.ui.subscription.model

enum class CouponStatus {
    Active,
    Inactive,
    Deleted,
    None,
}
