/*
 * Writes a failure's toString at debug level through Timber and does nothing else.
 */
package com.solbenex.cofe.ui.subscription.checkout

import com.telvinia.core.domain.Failure
import timber.log.Timber

internal object FailureLogger {

    operator fun invoke(failure: Failure) {
        Timber.d(failure.toString())
    }
}
