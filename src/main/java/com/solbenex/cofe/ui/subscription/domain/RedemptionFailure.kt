/*
 * Redemption failure type, currently only for a code left empty.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.Failure

internal sealed class RedemptionFailure : Failure.GenericFailure() {

    object EmptyCodeFailure : RedemptionFailure()
}
