/*
 * Fills a CustomDialog with title, description, primary icon and two buttons, wiring the positive
 * one to PositiveAction and the negative one to NegativeAction for the same fragment.
 */
package com.solbenex.cofe.ui.menu.presentation

import com.telvinia.ui.dialog.CustomDialog
import com.telvinia.ui.dialog.setDescription
import com.telvinia.ui.dialog.onNegative as setNegativeButton
import com.telvinia.ui.dialog.onPositive as setPositiveButton
import com.telvinia.ui.dialog.setPrimaryIcon
import com.telvinia.ui.dialog.setTitle

class UpgradeDialogBuilder(
    private val title: String,
    private val description: String,
    private val icon: Int,
    private val positiveText: String,
    private val negativeText: String,
    private val fragment: BranchMenuFragment,

    ): (CustomDialog) -> Unit {
    override fun invoke(dialog: CustomDialog) {
        dialog.setTitle(title)
        dialog.setDescription(description = description)
        dialog.setPrimaryIcon(icon)
        dialog.setPositiveButton(
            positiveText,
            PositiveAction(fragment)
        )
        // Choosing this button also leaves the screen, since NegativeAction pops the back stack
        // after notifying the view model.
        dialog.setNegativeButton(
            negativeText,
            NegativeAction(fragment),
        )
    }
}
