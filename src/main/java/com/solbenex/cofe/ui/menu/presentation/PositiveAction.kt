/*
 * Positive-button handler that only reports the click to the fragment's menu view model and does
 * not navigate.
 */
package com.solbenex.cofe.ui.menu.presentation

import com.telvinia.ui.dialog.CustomDialog

class PositiveAction(private val fragment: BranchMenuFragment) : (CustomDialog) -> Unit {
    override fun invoke(dialog: CustomDialog) {
        fragment.menuViewModel.onPositiveClicked()
    }

}
