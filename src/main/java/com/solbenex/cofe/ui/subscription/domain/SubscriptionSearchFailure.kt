/*
 * Defines a sealed search failure; EmptySearchQuery marks a zero-length query.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.Failure

sealed class SubscriptionSearchFailure : Failure.GenericFailure() {
    object EmptySearchQuery : SubscriptionSearchFailure()
}
