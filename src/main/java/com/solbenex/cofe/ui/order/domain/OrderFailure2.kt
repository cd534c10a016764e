package com.solbenex.cofe.ui.order.domain

import com.telvinia.core.domain.Failure

/**
 * Order-specific failures, usable wherever a Failure.GenericFailure is expected.
 */
sealed class OrderFailure2 : Failure.GenericFailure() {
    object UnknownOrderFailure : OrderFailure2()
}
