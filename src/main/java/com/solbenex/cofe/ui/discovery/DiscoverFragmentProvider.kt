/*
 * Wraps one fragment instance in a function that always returns it.
 */
package com.solbenex.cofe.ui.discovery

import androidx.fragment.app.Fragment

class DiscoverFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
