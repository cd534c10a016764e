/*
 * Sealed failure family under the shared generic failure, with one unknown-case object.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.Failure

sealed class SubscriptionLoadFailure : Failure.GenericFailure() {
    object UnknownLoadFailure : SubscriptionLoadFailure()
}
