package payment.splitter

/**
 * Describes a single order line item for the payment splitter.
 */
data class PaymentSplitterOrderItem(
    val title: String? = null,
    val quantity: Int = 1,
    val unitPrice: Double = 0.0,
    val referenceId: String,
    val imageUrl: String? = null,
    val category: String = ""
)
