package payment.splitter

/**
 * A past order entry sent to the splitter.
 */
data class PaymentSplitterOrderHistory(
    val purchaseDate: String,
    val amount: Double,
    val status: String
)
