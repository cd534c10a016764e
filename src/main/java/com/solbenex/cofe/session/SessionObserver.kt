/*
 * Logs when a session starts and ends; on destroy it clears the dialog flag store and then closes
 * the Koin scope.
 */
package com.solbenex.cofe.session

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dialog.flags.DialogFlagStore
import org.koin.core.scope.Scope
import timber.log.Timber

class SessionObserver(
    private val sessionManager: DialogFlagStore,
    private val sessionScope: Scope,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        Timber.i("[SESSION]: Started")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Timber.i("[SESSION]: Finished")
        // The store is cleared while sessionScope is still open, and the scope is closed after it.
        sessionManager.clear()
        sessionScope.close()
    }
}
