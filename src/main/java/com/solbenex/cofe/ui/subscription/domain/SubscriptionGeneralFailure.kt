/*
 * Declares a single generic subscription failure as a subtype of GenericFailure.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.Failure

sealed class SubscriptionGeneralFailure : Failure.GenericFailure() {
    object GenericSubscriptionFailure : SubscriptionGeneralFailure()
}
