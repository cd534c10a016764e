/*
 * Auth-specific failure type whose only case is UnknownFailure.
 */
package com.solbenex.cofe.ui.auth.domain

import com.telvinia.core.domain.Failure

sealed class AuthFailure : Failure.GenericFailure() {
    object UnknownFailure : AuthFailure()
}
