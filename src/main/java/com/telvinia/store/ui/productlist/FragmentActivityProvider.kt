/*
 * Supplies the fragment's host activity on demand; calling it while the fragment is detached
 * throws IllegalStateException.
 */
package com.telvinia.store.ui.productlist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class FragmentActivityProvider(
    private val fragment: Fragment,
) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
