/*
 * A lambda that returns the fragment it was built with, unchanged.
 */
package com.solbenex.ui.features.checkout.product

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
