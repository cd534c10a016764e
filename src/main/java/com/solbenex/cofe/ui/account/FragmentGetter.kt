/*
 * Wraps a fragment as a zero-argument function that returns that same fragment instance.
 */
package com.solbenex.cofe.ui.account

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentGetter(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
