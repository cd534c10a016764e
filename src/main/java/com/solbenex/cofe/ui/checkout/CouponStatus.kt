/*
 * Lists the coupon processing results, with two derived checks that ApplyCouponUseCase uses to
 * pick its failure.
 */
package com.solbenex.cofe.ui.checkout

enum class CouponStatus {
    Unknown,
    InvalidCoupon,
    InvalidCouponOrInapplicablePaymentMethod,
    InabilityApplyCoupon,
    InapplicableBankOrCardForCoupon,
    InapplicableVendorForCoupon,
    CouponAlreadyConsumedByVendor,
    InapplicableByRewards,
    InapplicableByDiscovery,
    InapplicableByUnknown,

    //Success
    ValidCoupon;

    /**
     * Unknown, InabilityApplyCoupon and CouponAlreadyConsumedByVendor are not counted here. The
     * last of these is caught by isUsedForBrand instead.
     */
    val isError: Boolean
        get() = this in listOf(
            InvalidCouponOrInapplicablePaymentMethod, InapplicableBankOrCardForCoupon,
            InapplicableVendorForCoupon,
            InapplicableByRewards,
            InapplicableByDiscovery,
            InapplicableByUnknown,
            InvalidCoupon
        )
    val isUsedForBrand: Boolean
        get() = this == CouponAlreadyConsumedByVendor
}
