/*
 * Supplies the fragment's arguments when invoked. It throws IllegalStateException if the fragment
 * has no arguments at that moment.
 */
package com.solbenex.ui.features.checkout.product

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
