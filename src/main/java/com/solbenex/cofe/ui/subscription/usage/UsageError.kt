/*
 * Usage-screen failure type, with a single catch-all case.
 */
package com.solbenex.cofe.ui.subscription.usage

import com.telvinia.core.domain.Failure

sealed class UsageError : Failure.GenericFailure() {

    object UnknownError : UsageError()
}
