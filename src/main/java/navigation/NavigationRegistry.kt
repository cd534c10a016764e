/*
 * Registers an observer on the lifecycle of the owner that a ResultNavRequest carries.
 */
package navigation

import androidx.lifecycle.LifecycleObserver

object NavigationRegistry {
    fun <T> attach(navRequest: ResultNavRequest<T>, observer: LifecycleObserver) {
        navRequest.lifecycleOwner.lifecycle.addObserver(observer)
    }
}
