/*
 * Looks up, on each call, the back stack entry of the given navigation graph from the fragment's
 * nav controller, so that graph must already be on the back stack.
 */
package com.solbenex.cofe.ui.auth

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment

class NavGraphProvider(
    private val fragment: Fragment,
    @param:IdRes private val navGraphId: Int,
) : () -> NavBackStackEntry {

    override fun invoke(): NavBackStackEntry =
        NavHostFragment.findNavController(fragment).getBackStackEntry(navGraphId)
}
