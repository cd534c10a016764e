/*
 * Declares what the gift card payment screen can be told to do and holds no logic of its own. The
 * methods fall into paired show and hide toggles for progress, the empty state and the card form.
 * Others display amounts, the summary, the payment method, the cart, the created order and the
 * payment result. The rest navigate back, to checkout or to confirmation.
 */
package com.solbenex.ui.features.giftcard.payment

import presentation.BaseView
import app.graphql2.GiftCardOrderCreateQuery
import app.order.TemplateFields
import app.repository.UserPreferences
import store.checkout.selection.SelectedPaymentMethodUIData
import payment.PaymentMethod

interface GiftCardPaymentView : BaseView {
    fun showPaymentDetails(amount: String, currency: TemplateFields.Currency)
    fun showProgress()
    fun hideProgress()
    fun showError(errorMessage: String)
    fun showOrderCreated(order: GiftCardOrderCreateQuery.GiftCardOrderCreatePayload)
    fun showAmountSummary(selectedPaymentMethod: SelectedPaymentMethodUIData?, totalAmount: Double)
    fun showPaymentMethod(selectedPaymentMethod: TemplateFields.ImageUrl)
    fun showCartItems(transaction: List<PaymentMethod>, userPreferences: UserPreferences, amount: Double)
    fun showEmptyState()
    fun hideEmptyState()
    fun showMessage(message: String)
    fun navigateBack()
    fun showCheckout()
    fun showOrderSummary(amount: String, order: GiftCardOrderCreateQuery.GiftCardOrderCreatePayload)
    fun navigateToConfirmation()
    fun showCardForm()
    fun hideCardForm()
    fun showPaymentResult(name: TemplateFields.Name1)
    fun clearPaymentForm()
}
