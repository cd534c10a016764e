/*
 * Logs when its owner is created. When the owner is destroyed, it logs again and closes the given
 * Koin scope, releasing the instances that scope holds.
 */
package com.telvinia.gallery

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.core.scope.Scope
import timber.log.Timber

class GalleryObserver(private val scope: Scope) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        Timber.i("[GALLERY OBSERVER]: Started")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Timber.i("[GALLERY OBSERVE]: Finished")
        scope.close()
    }
}
