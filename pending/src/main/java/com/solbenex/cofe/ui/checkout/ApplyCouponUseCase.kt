package com.solbenex.cofe.ui.checkout

import app.currency.CurrencyFormatter
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.country.CountryManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * This Use Case is called whenever a customer is trying to apply a coupon
 */
class ApplyCouponUseCase(
    private val checkoutRepository: CheckoutRepository,
    private val countryManager: CountryManager,
    private val cofeCurrencyFormatter: CurrencyFormatter,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<ApplyCouponRequest, CofeResult<Failure, ApplyCouponResponse>>(ioDispatcher) {
    /**
     * Checks run in a fixed order and the first match wins, so an error status outranks the
     * brand-used, limit and subtotal checks.
     */
    override suspend fun execute(params: ApplyCouponRequest): CofeResult<Failure, ApplyCouponResponse> {
        val countryCode = countryManager.getSelectedCountryCode()
        return checkoutRepository.applyCoupon(request = params, countryCode = countryCode)
            .flatMap { response ->
                val extractedId = params.brandId
                when {
                    // A brand missing from brandIds fails even when the status is fine, and an
                    // empty brandIds rejects every brand.
                    response.status.isError || extractedId !in response.brandIds -> CofeResult.ErrorResult(
                        errorValue = ApplyCouponFailure.InvalidCouponFailure(status = response.status)
                    )
                    response.status.isUsedForBrand -> CofeResult.ErrorResult(
                        errorValue = ApplyCouponFailure.CouponAlreadyUsedFailure
                    )
                    response.coupon.isRedemptionLimitReached -> CofeResult.ErrorResult(
                        errorValue = ApplyCouponFailure.CouponUnavailableFailure
                    )
                    response.coupon.isCustomerLimitReached -> CofeResult.ErrorResult(
                        errorValue = ApplyCouponFailure.CouponUnavailableFailure
                    )
                    // The boundary is inclusive: with minApplicableValue 50.0, a subtotal of 50.0
                    // passes and 49.99 fails with the minimum formatted for display.
                    params.subtotal < response.coupon.minApplicableValue -> CofeResult.ErrorResult(
                        errorValue = ApplyCouponFailure.InvalidSubtotalFailure(
                            minLimitAmountText = cofeCurrencyFormatter.format(
                                amount = response.coupon.minApplicableValue
                            )
                        )
                    )
                    else -> CofeResult.SuccessResult(value = response.copy(
                        status = CouponStatus.ValidCoupon
                    ))
                }
            }
    }
}
