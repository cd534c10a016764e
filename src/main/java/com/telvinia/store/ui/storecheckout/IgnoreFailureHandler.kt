/*
 * Failure callback that discards every failure it receives and does nothing.
 */
package com.telvinia.store.ui.storecheckout

import com.telvinia.core.domain.Failure

internal class IgnoreFailureHandler : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        ignore(failure)
    }

    private fun ignore(failure: Failure) {}
}
