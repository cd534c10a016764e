/*
 * Enumerates the two reasons that PaymentResult.Failed can carry.
 */
package payment.splitter

enum class FailureReason {
    Rejected,
    Expired
}
