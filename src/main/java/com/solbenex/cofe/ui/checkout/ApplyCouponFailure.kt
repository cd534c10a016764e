package com.solbenex.cofe.ui.checkout

import com.telvinia.core.domain.Failure

/**
 * @property InvalidCouponFailure returns the failure when the coupon status is an error or the coupon does not apply to the brand.
 * @property InvalidSubtotalFailure returns the failure when the subtotal amount is below the minimum required for the coupon to be applied.
 */
sealed class ApplyCouponFailure : Failure.GenericFailure() {
    /**
     * @property status [CouponStatus] represents the [ApplyCouponResponse] status
     */
    data class InvalidCouponFailure(
        val status: CouponStatus
    ) : ApplyCouponFailure()

    /**
     * @property minLimitAmountText represents the amount minimum require to apply a coupon for subtotal
     */
    data class InvalidSubtotalFailure(
        val minLimitAmountText: String
    ) : ApplyCouponFailure()
    /**
     * Raised both when the coupon's redemption limit is reached and when the customer's own limit
     * is reached; the two cases are not told apart.
     */
    object CouponUnavailableFailure : ApplyCouponFailure()
    /**
     * Raised when the status says the coupon was already consumed for the vendor.
     */
    object CouponAlreadyUsedFailure : ApplyCouponFailure()
}
