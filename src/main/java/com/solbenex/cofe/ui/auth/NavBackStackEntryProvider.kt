/*
 * Defers finding the back stack entry for destination id until invoked, and uses the fragment's
 * NavController at that moment.
 */
package com.solbenex.cofe.ui.auth

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavBackStackEntryProvider(
    private val fragment: Fragment,
    private val id: Int,
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(id)
}
