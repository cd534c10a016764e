/*
 * Collects map view events only while the fragment's view lifecycle is at least state, restarting
 * collection each time that state is re-entered; the call suspends until that lifecycle is
 * destroyed.
 */
package com.solbenex.cofe.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun CofeMapLifecycleCoroutine(
    fragment: Fragment,
    state: Lifecycle.State,
    cofeMapFragment: CofeMapFragment
) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        CofeMapStateCollectorCoroutine(cofeMapFragment)
    }
}
