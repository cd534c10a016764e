/*
 * Looks up the back stack entry for a destination id when invoked; getBackStackEntry throws if
 * that destination is not on the back stack.
 */
package com.solbenex.cofe.ui.wallet

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class   WalletNavGraphProvider(
    private val fragment: Fragment,
    private val destinationId: Int
) : () -> androidx.navigation.NavBackStackEntry {
    override fun invoke(): androidx.navigation.NavBackStackEntry =
        fragment.findNavController().getBackStackEntry(destinationId)
}
