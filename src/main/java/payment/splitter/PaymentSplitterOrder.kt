package payment.splitter

/**
 * Represents an order submitted to the payment splitter.
 */
data class PaymentSplitterOrder(
    val referenceId: String,
    val items: List<PaymentSplitterOrderItem>? = null,
    val shippingAmount: Double? = null,
    val taxAmount: Double? = null
)
