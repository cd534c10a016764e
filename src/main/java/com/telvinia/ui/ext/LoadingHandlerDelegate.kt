/*
 * Lazily builds one LoadingHandler per delegate instance and registers it as an observer of the
 * owner's lifecycle.
 */
package com.telvinia.ui.ext

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.telvinia.ui.loading.LoadingHandler
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Creates the owner's LoadingHandler on first use and ties it to the owner's lifecycle.
 */
class LoadingHandlerDelegate : ReadOnlyProperty<LifecycleOwner, LoadingHandler> {
    private var handler: LoadingHandler? = null

    /**
     * The first read uses a fragment's requireContext, which throws if the fragment is not
     * attached, or casts any other owner to Context, which throws for an owner that isn't one.
     * Later reads return the cached handler, so the observer is added only once.
     */
    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): LoadingHandler =
        handler ?: LoadingHandler(if (thisRef is Fragment) thisRef.requireContext() else thisRef as Context)
            .also {
                handler = it
                thisRef.lifecycle.addObserver(it)
            }
}
