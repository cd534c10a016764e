/*
 * Checks a coupon code for a subscription brand. An empty code fails at once. Otherwise the
 * repository prices the request with the selected country code filled in, and the returned status
 * becomes either a typed coupon failure or a success. The checks run in order, so an error status
 * takes precedence over a used-for-brand status, which in turn takes precedence over the limit
 * checks.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.country.CountryManager
import com.solbenex.cofe.ui.checkout.CouponStatus
import com.solbenex.cofe.ui.subscription.SubscriptionRepository
import com.solbenex.cofe.ui.subscription.model.CouponApplyStatus
import kotlinx.coroutines.CoroutineDispatcher

class SubscriptionCouponUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val countryManager: CountryManager,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<SubscriptionCouponUseCase.SubscriptionCouponRequest, CouponApplyStatus>(ioDispatcher) {
    override suspend fun execute(params: SubscriptionCouponRequest): CofeResult<Failure, CouponApplyStatus> {
        if (params.code.isEmpty()) return CofeResult.ErrorResult(CouponFailures.EmptyCouponFailure)
        // Any countryIsoCode set by the caller is overwritten with the selected country code.
        return subscriptionRepository.calculatePrice(
            params.copy(countryIsoCode = countryManager.selectedCountryCode)
        ).flatMap {
            when {
                it.status.isError -> CofeResult.ErrorResult(CouponFailures.InvalidCouponFailure(it.status))
                it.status.isUsedForBrand -> CofeResult.ErrorResult(CouponFailures.UsedCouponForBrandFailure(it.status))
                // Reaching either the redemption limit or the per-customer limit makes the coupon
                // ineligible, and no status is attached.
                it.couponInfo.isRedemptionLimitReached || it.couponInfo.isCustomerLimitReached -> CofeResult.ErrorResult(
                    CouponFailures.IneligibleCouponFailure
                )
                else -> CofeResult.SuccessResult(it.copy(status = CouponStatus.ValidCoupon))
            }
        }
    }

    /**
     * countryIsoCode may be left at its default, because execute replaces it before the repository
     * call.
     */
    data class SubscriptionCouponRequest(
        val code: String,
        val brandId: String,
        val countryIsoCode: String = ""
    )
}
