package payment.splitter

import com.telvinia.core.domain.Failure.GenericFailure

/**
 * Generic failure returned by the payment splitter integration.
 */
data class PaymentSplitterFailure(
    val errorMessage: String
) : GenericFailure()
