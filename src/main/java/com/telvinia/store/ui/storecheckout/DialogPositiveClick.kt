/*
 * Adapts a no-argument action into a dialog click callback and ignores the dialog passed in.
 */
package com.telvinia.store.ui.storecheckout

import com.telvinia.ui.dialog.CustomDialog

internal class DialogPositiveClick(
    private val onPositive: () -> Unit
) : (CustomDialog) -> Unit {

    override fun invoke(dialog: CustomDialog) {
        onPositive()
    }
}
