/*
 * Failure type for subscription detail lookups; its one case marks an empty id.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.Failure

sealed class SubscriptionDetailFailure: Failure.GenericFailure() {
    object EmptySubscriptionId: SubscriptionDetailFailure()
}
