/*
 * Wraps a fragment as a zero-argument function returning that same instance.
 */
package com.solbenex.cofe.ui.search

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment

}
