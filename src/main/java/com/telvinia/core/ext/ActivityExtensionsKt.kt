package com.telvinia.core.ext

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The same for a fragment's view: the block runs while the view is at least in the given state. */
fun Fragment.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) { block() }
    }
}

/**
 * A helper extension function that will launch a block in a new coroutine when this FragmentActivity is in the
 * specified state.
 */
fun FragmentActivity.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        // repeatOnLifecycle cancels the block when the lifecycle drops below minActiveState and
        // restarts it from the beginning on re-entry, so the block must be safe to run many times.
        lifecycle.repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}

/**
 * Lazily inflates a view binding with this activity's layout inflater.
 */
fun <T : ViewBinding> AppCompatActivity.activityViewBinding(
    bindingInflater: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    // NONE skips locking, so the binding must only be read from the main thread.
    bindingInflater.invoke(layoutInflater)
}
