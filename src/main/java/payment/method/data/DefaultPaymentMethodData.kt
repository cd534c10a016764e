/*
 * Holds an optional default payment method, and every field defaults to null.
 */
package payment.method.data

import com.solbenex.helpers.PaymentTypes

data class DefaultPaymentMethodData(
    val name: String? = null,
    val sourceId: String? = null,
    val paymentSchema: PaymentTypes.PaymentMethod? = null,
)
