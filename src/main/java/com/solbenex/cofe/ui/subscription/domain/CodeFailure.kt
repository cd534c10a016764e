/*
 * Failure cases for a subscription code: invalid, expired, or unknown outcome.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.Failure

internal sealed class CodeFailure : Failure.GenericFailure() {

    object InvalidCodeFailure : CodeFailure()

    object ExpiredCodeFailure : CodeFailure()

    object UnknownCodeFailure : CodeFailure()

}
