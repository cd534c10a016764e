/*
 * Looks up the back stack entry for a destination id through the fragment's NavController, which
 * throws if that destination is not on the back stack.
 */
package com.solbenex.cofe.ui.auth

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class BackStackEntryProvider(
    private val fragment: Fragment,
    private val destinationId: Int
) : () -> NavBackStackEntry {

    override operator fun invoke(): NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(destinationId)
}
