package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.Failure

/**
 * Failures raised by subscription lookups; holds only the empty-identifier case.
 */
sealed class SubscriptionFailure4: Failure.GenericFailure() {
    object EmptySubscriptionId: SubscriptionFailure4()
}
