/*
 * Fills a dialog builder for the partial-availability case with a title, the caller's message, an
 * icon and two buttons. The positive button carries the fragment and BranchSelection into a
 * SelectBranchAction, so clicking it selects that branch; the negative button only logs.
 */
package com.solbenex.ui.features.brandLocationMenu

import com.solbenex.R
import com.solbenex.ui.dialog.CofeDialogBuilder
import com.solbenex.ui.dialog.onNegative
import com.solbenex.ui.dialog.onPositive
import com.solbenex.ui.dialog.setIcon
import com.solbenex.ui.dialog.setMessage
import com.solbenex.ui.dialog.setTitle

class PartialAvailableDialogConfig(
    val fragment: MenuBrandLocationFragment,
    private val message: CharSequence,
    private val action: BranchSelection
) {

    fun show(cofeDialog: CofeDialogBuilder) {
        with(cofeDialog) {
            setTitle(
                fragment.getString(
                    R.string.branch_detail_partial_available_dialog_title
                )
            )
            setMessage(message)
            setIcon(R.drawable.ic_reorder_menu_available)
            // A new SelectBranchAction is built on each show call, and its bound method reference
            // keeps the fragment and action for the click.
            onPositive(
                fragment.getString(
                    R.string.branch_detail_partial_available_dialog_positive
                ),
                SelectBranchAction(
                    fragment,
                    action
                )::onPositiveClick
            )
            // This path selects nothing; it only logs through logAbandonCartClick.
            onNegative(
                fragment.getString(
                    R.string.branch_detail_partial_available_dialog_negative
                ),
                ::logAbandonCartClick
            )
        }
    }
}
