/*
 * Screen callbacks that CountryViewModel invokes: progress, the method list, a picked method with
 * its tier, opening card saving or the web payment for an order, and errors.
 */
package com.solbenex.ui.features.payment

import app.wallet.TopUp
import payment.PaymentMethod
import presentation.BaseView

/**
 * The credits top-up screen as [CountryViewModel] drives it.
 */
interface PaymentItem : BaseView {
    fun showProgress()
    fun hideProgress()
    fun showPaymentMethods(paymentMethodItems: MutableList<PaymentMethod>)
    fun onPaymentMethodSelected(position: Int, loyaltyTier: TopUp)
    fun openSaveCard()
    fun openWebPayment(url: String, orderId: String)
    fun onOrderPlaced()
    fun showError(message: String?)
}
