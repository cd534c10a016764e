/*
 * Callbacks for reporting a chosen payment method or add-card tap.
 */
package payment.adapter2

import payment.PaymentMethod

interface PaymentMethodListener {
    fun onPaymentMethodSelected(position: Int, paymentMethod: PaymentMethod, isMyFatoorah: Boolean)
    fun onAddCardClicked()
}
