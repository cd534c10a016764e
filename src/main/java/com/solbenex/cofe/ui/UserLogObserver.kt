/*
 * Logs every user event at verbose level for CofeViewModel's observeEvents subscription.
 */
package com.solbenex.cofe.ui

import com.telvinia.user.UserEvent
import timber.log.Timber

object UserLogObserver: (UserEvent) -> Unit {
    override fun invoke(it: UserEvent) = logUser(it)
    private fun logUser(it: UserEvent) {
        Timber.v("USER: $it")
    }
}
