/*
 * Creates a fragment's view binding on first read and caches it until that view is destroyed. An
 * observer on the fragment lifecycle starts watching viewLifecycleOwnerLiveData at onCreate and
 * stops at onDestroy. Each new view lifecycle gets its own observer that clears the cache on its
 * onDestroy, so after the view is rebuilt the next read binds the fresh view.
 */
package com.solbenex.helpers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import androidx.viewbinding.ViewBinding

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Drops the cached binding once the fragment's view is destroyed.
            val observer = Observer<LifecycleOwner?> {
                // A null owner means there is no view yet, so there is nothing to watch.
                val viewLifecycle = it?.lifecycle ?: return@Observer
                viewLifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        binding = null
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observeForever(observer)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val lifecycle: Lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Every state except DESTROYED is at least INITIALIZED, so this throws only for a
        // destroyed view lifecycle; with no view at all, viewLifecycleOwner throws first.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Can't access bindings because Fragment is destroyed.")
        }
        val viewBinding = viewBindingFactory(thisRef.requireView())
        binding = viewBinding
        return viewBinding
    }
}
