/*
 * Maps a screen-level PaymentMethod onto the payment package's own PaymentMethod type by switching
 * on its scheme, passing the legacy fields through for every scheme except AddCard.
 */
package com.solbenex.cofe.ui.payment

import payments.PaymentScheme
import payment.AddCardAction
import payment.AlternativePaymentMethod
import payment.CardPaymentAction
import payment.CardPaymentMethod

class PaymentActionFactory {

    /**
     * The result type shares its simple name with the input but is the payment package's class,
     * hence the qualified name.
     */
    fun toPaymentAction(paymentMethod: PaymentMethod): payment.PaymentMethod {
        return when (paymentMethod.paymentScheme) {
            PaymentScheme.Knet -> CardPaymentAction(paymentMethod.legacyFields)
            PaymentScheme.Cash -> CardPaymentMethod(paymentMethod.legacyFields)
            PaymentScheme.StcPay -> CardPaymentAction(paymentMethod.legacyFields)
            PaymentScheme.Mada -> CardPaymentAction(paymentMethod.legacyFields)
            PaymentScheme.Amex -> CardPaymentAction(paymentMethod.legacyFields)
            PaymentScheme.Card -> CardPaymentAction(paymentMethod.legacyFields)

            // AddCard builds its action from nothing, so the method's legacy fields are dropped.
            PaymentScheme.AddCard -> AddCardAction()
            PaymentScheme.SavedCard -> AlternativePaymentMethod(paymentMethod.legacyFields)

            else -> {
                // Schemes without a branch, such as Legacy, Token, ApplePay, GooglePay or Unknown
                // from RemotePaymentMethodMapper, end up here and raise IllegalArgumentException.
                throw IllegalArgumentException("Unknown payment method: ${paymentMethod.paymentScheme}")
            }
        }
    }
}
