package market.orders

/**
 * Money fields default to 0.0; nullable ones distinguish absent from zero.
 */
data class OrderDetailInvoice(
    val subtotal: Double = 0.0,
    val total: Double = 0.0,
    val deliveryFee: Double? = null,
    val discount: Double? = null,
    val walletCredits: Double? = null,
    val promoCode: String? = null,
    val pendingBalance: Double = 0.0,
    val orderStatus: OrderStatus,
    val cashOnDeliveryFee: Double? = null,
    val amountPending: Double = 0.0,
    val paidWithCash: Boolean = false
) {
    // Check if there's a COD fee (> 0)
    fun hasCashOnDeliveryFee(): Boolean {
        // Smart cast works because the property is a val; zero or negative fees count as none.
        return cashOnDeliveryFee != null && cashOnDeliveryFee > 0
    }

    // Check if payment is pending (paid with cash and order status still pending)
    fun isCashPending(): Boolean {
        // Requires both cash payment and a pending status; either false yields false.
        return paidWithCash && orderStatus.isPending()
    }
}
