/*
 * These are the callbacks the payment methods sheet uses to report a selected or confirmed method,
 * or a cancel.
 */
package com.solbenex.ui.features.checkout.placeorder.paymentmethods.bottomsheet

import payment.PaymentMethod

interface PaymentMethodsListener {
    fun onPaymentMethodSelected(item: PaymentMethod)
    fun onPaymentMethodConfirmed(item: PaymentMethod)
    fun onCancelled()
}
