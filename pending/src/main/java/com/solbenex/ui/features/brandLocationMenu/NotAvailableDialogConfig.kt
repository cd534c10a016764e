/*
 * Fills a dialog builder for the not-available case: a title from the fragment's string resources,
 * the caller's message, an icon and one positive button. Only that button is set, and clicking it
 * only logs, so this dialog changes no selection.
 */
package com.solbenex.ui.features.brandLocationMenu

import com.solbenex.R
import com.solbenex.ui.dialog.CofeDialogBuilder
import com.solbenex.ui.dialog.onPositive
import com.solbenex.ui.dialog.setIcon
import com.solbenex.ui.dialog.setMessage
import com.solbenex.ui.dialog.setTitle

class NotAvailableDialogConfig(
    val fragment: MenuBrandLocationFragment,
    private val message: CharSequence
) {

    fun show(cofeDialog: CofeDialogBuilder) {
        with(cofeDialog) {
            setTitle(
                fragment.getString(
                    R.string.branch_detail_not_available_dialog_title
                )
            )
            setMessage(message)
            setIcon(R.drawable.ic_reorder_menu_available)
            // The positive label also comes from the fragment's resources, so the fragment must be
            // able to resolve strings when show runs.
            onPositive(
                fragment.getString(
                    R.string.branch_detail_not_available_dialog_positive
                ),
                ::logContinueClick
            )
        }
    }
}
