/*
 * Each effect is a base view-model UI event; those with data carry a payment URL, order id, dialog
 * info or message text, and the rest are payload-free singletons.
 */
package com.telvinia.store.ui.storecheckout

import com.telvinia.core.presentation.BaseViewModel

/** One-off checkout effects (payment, alerts, navigation). */
sealed class CheckoutEffect : BaseViewModel.UiEvent() {
    data class NavigateToPayment(val paymentUrl: String) : CheckoutEffect()
    data class NavigateToOrderSuccess(val orderId: String) : CheckoutEffect()
    object NavigateBack : CheckoutEffect()
    object ShowLoading : CheckoutEffect()
    object HideLoading : CheckoutEffect()
    data class ShowDialog(val info: CheckoutDialogInfo) : CheckoutEffect()
    data class ShowErrorMessage(val message: String) : CheckoutEffect()
    object OpenPaymentMethods : CheckoutEffect()
    object OpenAddCard : CheckoutEffect()
    object PaymentMethodCleared : CheckoutEffect()
}
