/*
 * Returns the fragment's arguments bundle when invoked, throwing IllegalStateException if the
 * fragment has none.
 */
package com.solbenex.cofe.ui.branch

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
