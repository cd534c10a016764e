/*
 * Immutable payment-method record holding its id, scheme, name, CVV flag and image URL; details
 * and sourceId default to null when omitted.
 */
package app.checkout2

import payments.PaymentScheme
import com.telvinia.store.ui.storecheckout.model.PaymentName

data class StorePaymentMethod(
    val id: String,
    val schemeName: String,
    val paymentScheme: PaymentScheme,
    val name: PaymentName,
    val isCVVRequired: Boolean,
    val imageUrl: String?,
    val details: String? = null,
    val sourceId: String? = null
)
