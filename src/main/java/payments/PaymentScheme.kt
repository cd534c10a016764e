package payments

/** The app's payment schemes; [key] is the scheme's name as the servers send it. */
enum class PaymentScheme(val key: String) {
    Legacy("LEGACY"),
    Knet("KNET"),
    Cash("CASH"),
    StcPay("STC_PAY"),
    Mada("MADA"),
    Amex("AMEX"),
    Token("TOKEN"),
    Card("CARD"),
    AddCard("ADD_CARD"),
    SavedCard("SAVED_CARD"),
    ApplePay("APPLE_PAY"),
    GooglePay("GOOGLE_PAY"),
    Tabby("TABBY"),
    Unknown("UNKNOWN"),
}

/**
 * The schemes the app can take a payment with. Legacy and token methods, the wallets (Apple Pay,
 * Google Pay) and unknown schemes are left out, so the lists never offer them.
 */
object PaymentSchemeRegistry {
    private val supported = setOf(
        PaymentScheme.Knet, PaymentScheme.Cash, PaymentScheme.StcPay, PaymentScheme.Mada, PaymentScheme.Amex,
        PaymentScheme.Card, PaymentScheme.AddCard, PaymentScheme.SavedCard, PaymentScheme.Tabby,
    )

    /** Every scheme by its server key. */
    fun getSchemes(): Map<String, PaymentScheme> = PaymentScheme.values().associateBy { it.key }

    fun supportedSchemes(): Set<PaymentScheme> = supported

    fun supportedPaymentSchemes(): Set<PaymentScheme> = supported
}
