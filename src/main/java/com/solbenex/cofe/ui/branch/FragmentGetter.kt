/*
 * Returns the wrapped fragment itself, unchanged, on every invocation.
 */
package com.solbenex.cofe.ui.branch

import androidx.fragment.app.Fragment

class FragmentGetter(private val fragment: Fragment) : () -> Fragment {
   override fun invoke(): Fragment = fragment
}
