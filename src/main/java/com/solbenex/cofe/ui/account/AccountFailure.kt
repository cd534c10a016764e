/*
 * Closed set of account failures under the generic failure type.
 */
package com.solbenex.cofe.ui.account

import com.telvinia.core.domain.Failure

sealed class AccountFailure : Failure.GenericFailure() {
    object Unauthenticated : AccountFailure()
}
