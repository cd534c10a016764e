/*
 * Suspends while collecting view state for the OTP fragment, restarting the collector each time
 * the view lifecycle reaches the given state.
 */
package com.solbenex.cofe.ui.auth

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val otpFragment: OtpVerificationFragment,
) {
    suspend fun collect() {
        // The fragment's view must exist, because reading viewLifecycleOwner without one throws.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            state,
            ViewStateCollector(otpFragment = otpFragment),
        )
    }
}
