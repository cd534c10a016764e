/*
 * Nested failure values that SubscriptionCouponUseCase returns for rejected coupon codes; the two
 * data classes carry the CouponStatus from the price calculation.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.checkout.CouponStatus

sealed class CouponFailures : Failure.GenericFailure() {
    object EmptyCouponFailure : OrderFailure()
    object IneligibleCouponFailure : OrderFailure()
    data class InvalidCouponFailure(val status: CouponStatus) : OrderFailure()
    data class UsedCouponForBrandFailure(val status: CouponStatus) : OrderFailure()
}
