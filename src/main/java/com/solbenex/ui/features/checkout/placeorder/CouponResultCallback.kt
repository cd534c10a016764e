/*
 * Routes the outcome of an apply-coupon request back into PlaceOrderVM and its view. A failure
 * picks one view reaction by its type, and genericError decides whether an invalid coupon gets a
 * plain error or its status. A valid success stores the coupon, credits and voucher on the view
 * model, updates the view and ends with finishCouponApply. Both branches run in the view model's
 * coroutine scope, and each view call is skipped while view is null.
 */
package com.solbenex.ui.features.checkout.placeorder

import androidx.lifecycle.viewModelScope
import app.coupon.model.CouponType
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.checkout.ApplyCouponFailure
import com.solbenex.cofe.ui.checkout.ApplyCouponResponse
import com.solbenex.cofe.ui.checkout.CouponStatus
import kotlinx.coroutines.launch

class CouponResultCallback(private val placeOrderVM: PlaceOrderVM, private val genericError: Boolean) {
    fun handleResult(
        result: CofeResult<Failure, ApplyCouponResponse>,
    ) {
        result.fold(ifLeft = { failure: Failure ->
            placeOrderVM.viewModelScope.launch {
                // Any failure not matched below, including failures outside ApplyCouponFailure,
                // falls to the else branch and shows an Unknown status.
                when (failure) {
                    is ApplyCouponFailure.InvalidCouponFailure -> {
                        if (genericError) placeOrderVM.view?.showError()
                        else placeOrderVM.view?.showCheckoutSummary(
                            failure.status
                        )
                    }

                    is ApplyCouponFailure.InvalidSubtotalFailure -> {
                        placeOrderVM.view?.showMessage(
                            failure.minLimitAmountText,
                        )
                    }

                    ApplyCouponFailure.CouponUnavailableFailure ->
                        placeOrderVM.view?.hideKeyboard()

                    ApplyCouponFailure.CouponAlreadyUsedFailure ->
                        placeOrderVM.view?.showTermsPrompt()

                    else ->
                        placeOrderVM.view?.showCheckoutSummary(CouponStatus.Unknown)
                }
            }
        }, ifRight = { response ->
            placeOrderVM.viewModelScope.launch {
                // A response that is not valid changes nothing: no state is set and the view is
                // not told.
                if (response.isValid) {
                    placeOrderVM.setCouponCode(response.coupon)
                    // Wallet credits are kept when useCreditsFirst is true or null and become null
                    // when it is false, so false with 20 credits passes null.
                    placeOrderVM.setCredits(placeOrderVM.walletCredits?.takeIf { placeOrderVM.useCreditsFirst != false })
                    placeOrderVM.setDiscoveryCredits(placeOrderVM.discoveryCredit)
                    // The discount that the coupon's details give on this order (their totals, computed for the order sent; points are no discount).
                    placeOrderVM.setAppliedVoucher(
                        placeOrderVM.appliedVoucher.copy(
                            voucherType = VoucherType.REGULAR,
                            voucher = response.coupon.details.filter { it.type != CouponType.AddPoints }.sumOf { it.total },
                            voucherCode = response.coupon.code
                        )
                    )
                    placeOrderVM.view?.showEmptyState()
                    placeOrderVM.view?.showPaymentError(
                        response.coupon,
                        placeOrderVM.brandLogo
                    )
                    // Runs last, after the coupon, credits and voucher are all set.
                    placeOrderVM.finishCouponApply()
                }
            }
        })
    }
}
