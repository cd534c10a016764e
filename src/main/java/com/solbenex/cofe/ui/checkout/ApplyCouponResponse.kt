package com.solbenex.cofe.ui.checkout

import app.coupon.model.Coupon

/**
 * @property status represents the process coupon status
 * @property coupon represents the coupon returned for the request
 * @property brandIds represents the coupon brands list
 */
data class ApplyCouponResponse(
    val status: CouponStatus,
    val coupon: Coupon = Coupon(),
    val brandIds: List<String> = emptyList()
) {
    /**
     * Only ValidCoupon counts; every other status, Unknown included, is not valid.
     */
    val isValid: Boolean
        get() = status == CouponStatus.ValidCoupon
}
