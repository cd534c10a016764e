/*
 * Validates a coupon by sending the request and the currently selected country code to the
 * checkout repository. The returned response is then checked inside flatMap against brand, status,
 * usage limits and subtotal. Each check turns into a specific ApplyCouponFailure, and a response
 * that passes every check becomes a success whose status is set to ValidCoupon.
 */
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
) : BaseUseCase<ApplyCouponRequest, ApplyCouponResponse>(ioDispatcher) {
    override suspend fun execute(params: ApplyCouponRequest): CofeResult<Failure, ApplyCouponResponse> {
        // The country code is read on each call, so a change of country between calls is picked
        // up.
        val countryCode = countryManager.selectedCountryCode
        return checkoutRepository.applyCoupon(request = params, countryCode = countryCode)
            .flatMap { response ->
                val extractedId = params.brandId
                // The branches are tried in order, so the first match decides the failure. For
                // example, a CouponAlreadyConsumedByVendor status with params.brandId missing from
                // brandIds yields InvalidCouponFailure, not CouponAlreadyUsedFailure.
                when {
                    // A brand absent from brandIds fails even when the status is not an error, and
                    // an empty brandIds list rejects every brand.
                    response.status.isError || extractedId !in response.brandIds -> CofeResult.ErrorResult(
                        errorData = ApplyCouponFailure.InvalidCouponFailure(status = response.status)
                    )
                    response.status.isUsedForBrand -> CofeResult.ErrorResult(
                        errorData = ApplyCouponFailure.CouponAlreadyUsedFailure
                    )
                    // The redemption limit and the customer limit both map to
                    // CouponUnavailableFailure, so the caller cannot tell which limit was hit.
                    response.coupon.isRedemptionLimitReached() -> CofeResult.ErrorResult(
                        errorData = ApplyCouponFailure.CouponUnavailableFailure
                    )
                    response.coupon.isCustomerLimitReached() -> CofeResult.ErrorResult(
                        errorData = ApplyCouponFailure.CouponUnavailableFailure
                    )
                    // The boundary is inclusive: with minApplicableLimit 50.0, a subtotal of 50.0
                    // passes and 49.99 fails with the minimum formatted for display.
                    params.subtotal < response.coupon.minApplicableLimit -> CofeResult.ErrorResult(
                        errorData = ApplyCouponFailure.InvalidSubtotalFailure(
                            minLimitAmountText = cofeCurrencyFormatter.format(
                                value = response.coupon.minApplicableLimit
                            )
                        )
                    )
                    else -> CofeResult.SuccessResult(data = response.copy(
                        status = CouponStatus.ValidCoupon
                    ))
                }
            }
    }
}
