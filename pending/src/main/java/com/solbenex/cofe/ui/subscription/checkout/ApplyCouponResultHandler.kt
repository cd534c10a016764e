/*
 * Turns the result of applying a coupon into view-model updates and one-time UI effects. A failure
 * is mapped to a message from the resource provider and shown through Effect.ShowVoucherError. A
 * success stores the coupon in renewalState, asks for the subscription again, then navigates back.
 * Every event is sent from a coroutine launched in viewModelScope.
 */
package com.solbenex.cofe.ui.subscription.checkout

import androidx.lifecycle.viewModelScope
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.subscription.domain.CouponFailures
import com.solbenex.cofe.ui.subscription.model.CouponApplyStatus
import kotlinx.coroutines.launch

class ApplyCouponResultHandler(private val viewModel: SubscriptionCheckoutViewModel) {

    operator fun invoke(couponResult: CofeResult<Failure, CouponApplyStatus>) {
        // This voucher variant fills the title, description and button text from resources and
        // sets isCouponUsed to true. Only UsedCouponForBrandFailure reaches it.
        fun handleVoucherCouponFailure(errorMessage: String) {
            viewModel.viewModelScope.launch {

                viewModel.sendEvent(
                    Effect.ShowVoucherError(
                        message = errorMessage,
                        title = viewModel.getResourceProvider().getVoucherTitle(),
                        description = viewModel.getResourceProvider().getVoucherDescription(),
                        positiveButtonText = viewModel.getResourceProvider()
                            .getVoucherPositiveButtonText(),
                        isCouponUsed = true
                    )
                )
            }
        }

        // Every other failure uses the same effect with no title, description or button text and
        // with isCouponUsed false, so only the message changes.
        fun handleGeneralCouponFailure(errorMessage: String) {
            viewModel.viewModelScope.launch {

                viewModel.sendEvent(
                    Effect.ShowVoucherError(
                        message = errorMessage,
                        title = "",
                        description = "",
                        positiveButtonText = "",
                        isCouponUsed = false
                    )
                )
            }
        }

        // The first lambda handles the failure and the second the success. The invalid and
        // used-for-brand failures turn their statusValue into a message. IneligibleCouponFailure
        // is matched as a single object, not by type. Empty and unknown failures share the default
        // message.
        couponResult.fold(
            { failure ->
                when (failure) {
                    is CouponFailures.InvalidCouponFailure -> handleGeneralCouponFailure(viewModel.getResourceProvider().getCouponStatusMessage(failure.statusValue))
                    is CouponFailures.UsedCouponForBrandFailure -> handleVoucherCouponFailure(viewModel.getResourceProvider().getCouponStatusMessage(failure.statusValue))
                    CouponFailures.IneligibleCouponFailure -> handleGeneralCouponFailure(viewModel.getResourceProvider().getIneligibleCouponMessage())
                    is CouponFailures.EmptyCouponFailure -> handleGeneralCouponFailure(viewModel.getResourceProvider().getDefaultErrorMessage())
                    else -> handleGeneralCouponFailure(viewModel.getResourceProvider().getDefaultErrorMessage())
                }
            },
            {
                // The coupon id and name are copied into renewalState before the subscription is
                // requested again. NavigateBack is sent last.
                viewModel.renewalState = viewModel.renewalState.copy(
                    couponId = it.couponInfoValue.couponId,
                    couponName = it.couponInfoValue.couponName
                )
                viewModel.triggerGetSubscription()

                viewModel.viewModelScope.launch {
                    viewModel.sendEvent(Effect.NavigateBack)
                }
            }
        )
    }
}
