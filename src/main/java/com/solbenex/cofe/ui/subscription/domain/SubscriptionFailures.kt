/*
 * Failure type for subscription errors, with a single generic case.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.Failure

sealed class SubscriptionFailures : Failure.GenericFailure() {
    object GenericSubscriptionFailure : SubscriptionFailures()
}
