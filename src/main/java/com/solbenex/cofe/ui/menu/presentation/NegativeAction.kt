/*
 * Negative-button handler: tells the fragment's menu view model about the click first, then pops
 * the back stack so the menu screen is left.
 */
package com.solbenex.cofe.ui.menu.presentation

import androidx.navigation.fragment.findNavController
import com.telvinia.ui.dialog.CustomDialog

class NegativeAction(private val fragment: BranchMenuFragment) : (CustomDialog) -> Unit {
    override fun invoke(dialog: CustomDialog) {
        fragment.menuViewModel.onNegativeClicked()
        fragment.findNavController().popBackStack()
    }

}
