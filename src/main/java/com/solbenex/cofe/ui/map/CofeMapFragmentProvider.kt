/*
 * Wraps one fragment instance in a function that always returns it.
 */
package com.solbenex.cofe.ui.map

import androidx.fragment.app.Fragment

class CofeMapFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
