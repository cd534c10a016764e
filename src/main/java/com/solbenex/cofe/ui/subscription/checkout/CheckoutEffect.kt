/*
 * Declares the events a checkout view model hands to its UI, each subclass carrying only the data
 * that one action needs, such as URLs, messages or dialog texts.
 */
package com.solbenex.cofe.ui.subscription.checkout

import com.telvinia.core.presentation.BaseViewModel
import payment.PaymentMethod

/**
 * Being sealed, a when over CheckoutEffect can cover every case without an else branch, and each
 * effect is also a BaseViewModel.UiEvent.
 */
sealed class CheckoutEffect : BaseViewModel.UiEvent() {
    object NavigateBack : CheckoutEffect()

    data class ShowError(val message: String) : CheckoutEffect()

    /**
     * Only message is required, because every other field has a default, so a plain voucher error
     * can be built from a message alone.
     */
    data class ShowVoucherError(
        val message: String,
        val usedCoupon: Boolean = false,
        val positiveButtonText: String = "",
        val title : String = "",
        val description : String = "",
        val isCouponUsed:Boolean= false
    ) : CheckoutEffect()

    data class NavigateToTermsCondition(val termsConditionUrl: String, val termsConditionTitle: String) : CheckoutEffect()
    data class NavigateToPayment(val paymentUrl: String) : CheckoutEffect()
    data class NavigateToHome(
        val subscriptionTitle: String,
        val subscriptionDescription: String,
        val subscriptionId: String,
        val typeIcon: String
    ) : CheckoutEffect()

    data class ShowPaymentMethods(val paymentMethods: List<PaymentMethod>) : CheckoutEffect()
    data class ShowCVVInfo(val message: String) : CheckoutEffect()
    /**
     * The isAutoRenewalChecked flag travels alongside the dialog's title, description and both
     * button labels.
     */
    data class ShowAutoRenewalDialog(
        val title: String,
        val description: String,
        val secondaryButtonText: String,
        val primaryButtonText: String,
        val isAutoRenewalChecked: Boolean
    ) : CheckoutEffect()
}
