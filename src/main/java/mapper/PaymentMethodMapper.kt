/*
 * Converts the remote default payment method into local payment method data, collapsing the remote
 * payment schemes into the app's smaller set of payment types.
 */
package mapper

import app.graphql.types.PaymentScheme
import app.graphql2.DefaultPaymentMethodQuery
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.helpers.PaymentTypes
import payment.method.data.DefaultPaymentMethodData as PaymentMethodData

class PaymentMethodMapper {
    private fun toPaymentMethod(remotePaymentMethodSchema: PaymentScheme?): PaymentTypes.PaymentMethod {
        return when (remotePaymentMethodSchema) {
            PaymentScheme.CASH -> PaymentTypes.PaymentMethod.CASH
            // These five card and wallet schemes all map to one MYFATOORAH method, so the
            // distinction between them is lost here.
            PaymentScheme.KNET, PaymentScheme.STC_PAY, PaymentScheme.MADA, PaymentScheme.CARD, PaymentScheme.AMEX -> PaymentTypes.PaymentMethod.MYFATOORAH
            PaymentScheme.ADD_CARD -> PaymentTypes.PaymentMethod.ADD_CREDIT_CARD
            PaymentScheme.SAVED_CARD -> PaymentTypes.PaymentMethod.SAVED_CARD
            PaymentScheme.GOOGLE_PAY -> PaymentTypes.PaymentMethod.GOOGLE_PAY
            else -> PaymentTypes.PaymentMethod.UNKNOWN
        }
    }

    /**
     * A null input still yields data, and its scheme falls through to UNKNOWN because null matches
     * no listed case.
     */
    fun toSelectedPaymentMethod(remoteDefaultPaymentMethod: DefaultPaymentMethodQuery.DefaultPaymentMethod?): PaymentMethodData {
        val name = remoteDefaultPaymentMethod?.name?.localized.toFormattedName()
        val sourceId = remoteDefaultPaymentMethod?.sourceId.orEmpty()
        return PaymentMethodData(name, sourceId, toPaymentMethod(remoteDefaultPaymentMethod?.paymentScheme))
    }
}
