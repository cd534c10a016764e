/*
 * Pairs coupon info with a checkout coupon status, which has no default.
 */
package com.solbenex.cofe.ui.subscription.model

import com.solbenex.cofe.ui.checkout.CouponStatus

data class CouponApplyStatus(
    val couponInfo: CouponInfo = CouponInfo(),
    val status: CouponStatus
) {
    /**
     * Only ValidCoupon gives true.
     */
    val isValidCoupon get() = status == CouponStatus.ValidCoupon
}
