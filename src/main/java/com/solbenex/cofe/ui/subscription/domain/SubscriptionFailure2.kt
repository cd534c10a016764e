package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.Failure

/**
 * Failure type for subscription calls, with a single unknown case.
 */
sealed class SubscriptionFailure2 : Failure.GenericFailure() {
    object UnknownSubscriptionFailure : SubscriptionFailure2()
}
