/*
 * Failure type for cancellation, with one case: no active subscription.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.Failure

internal sealed class CancelFailure : Failure.GenericFailure() {

    object NoActiveSubscriptionFailure : CancelFailure()
}
