/*
 * Returns the fragment's host activity, throwing IllegalStateException if the fragment is not
 * attached when called.
 */
package com.telvinia.store.ui.storecheckout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
