/*
 * Defines a sealed subscription failure whose single case is GenericFailure.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.Failure

sealed class SubscriptionDomainFailure : Failure.GenericFailure() {
    object GenericFailure : SubscriptionDomainFailure()
}
