/*
 * Closed set of provider states; only ErrorState carries data, a message string.
 */
package com.telvinia.payment.provider

sealed class PaymentState {
    object TokenizedState : PaymentState()

    data class ErrorState(val message: String = "") : PaymentState()

    object Idle : PaymentState()
    object SessionStartedState : PaymentState()
}
