package payment.splitter

/**
 * Session handle returned by the payment splitter.
 */
data class PaymentSplitterSession(
    val paymentId: String
)
