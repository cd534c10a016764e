package payment.splitter

/**
 * Sealed hierarchy describing possible payment outcomes returned by the splitter.
 */
sealed class PaymentResult {
    object Approved : PaymentResult()

    /**
     * Only outcome carrying a reason; other results hold no data.
     */
    data class Failed(
        val reason: FailureReason
    ) : PaymentResult()

    object Cancelled : PaymentResult()

    object Pending : PaymentResult()
}
