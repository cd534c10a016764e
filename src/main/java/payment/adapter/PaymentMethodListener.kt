/*
 * Callbacks passed to payment rows for picking, editing or removing a method, or adding a card.
 */
package payment.adapter

import payment.PaymentMethod

interface PaymentMethodListener {
    fun onPaymentMethodClicked(paymentMethod: PaymentMethod)
    fun onAddCardClicked()
    fun onPaymentMethodEdited(paymentMethod: PaymentMethod)
    fun onPaymentMethodRemoved(paymentMethod: PaymentMethod)
}
