/*
 * Wraps a fragment as a no-argument function that returns the same fragment on every call.
 */
package com.solbenex.cofe.ui.address

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke() = fragment
}
