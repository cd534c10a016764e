package payment.splitter

/**
 * Represents a shipping address for the payment splitter.
 */
data class PaymentSplitterAddress(
    val address: String,
    val city: String
)
