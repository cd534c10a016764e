/*
 * Holds an order's display values, mostly defaulting to empty strings or zero. Each instance built
 * without orderedItems gets its own new mutable list. creditUsedText, paymentUrl, card and
 * hasPaymentSplitter have no defaults, so every construction must pass them.
 */
package app.checkout2

import app.cart.CartItem
import com.telvinia.core.ext.isNotNullOrBlank

data class StoreOrder(
    val id: String = "",
    val reference: String = "",
    val address: String = "",
    val etaDate: String = "",
    val subTotal: String = "",
    val deliveryFee: Double = 0.0,
    val deliveryFeeText: String = "",
    val reductionAmount: Double = 0.0,
    val creditUsed: Double = 0.0,
    val creditUsedText: String?,
    val reductionAmountText: String = "",
    val totalAmount: String = "",
    val vat: String = "",
    val taxInvoice: String = "",
    val orderedItems: MutableList<CartItem> = mutableListOf(),
    val paymentUrl: String?,
    val card: String?,
    val hasPaymentSplitter: Boolean
) {

    fun hasPaymentUrl(): Boolean {
        return paymentUrl.isNotNullOrBlank()
    }
}
