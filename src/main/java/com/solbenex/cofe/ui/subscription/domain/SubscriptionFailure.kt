/*
 * Subscription failure type with one case for an unspecified error.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.Failure

internal sealed class SubscriptionFailure : Failure.GenericFailure() {

    object UnspecifiedSubscriptionFailure : SubscriptionFailure()
}
