/*
 * Fills a custom dialog from checkout dialog info: title, description, an optional icon and a
 * positive button whose click runs the given action.
 */
package com.telvinia.store.ui.storecheckout

import com.telvinia.ui.dialog.CustomDialog
import com.telvinia.ui.dialog.setDescription
import com.telvinia.ui.dialog.onPositive
import com.telvinia.ui.dialog.setPrimaryIcon
import com.telvinia.ui.dialog.setTitle

internal class DialogConfigurer(
    private val info: CheckoutDialogInfo,
    private val onPositive: () -> Unit
) : (CustomDialog) -> Unit {

    override fun invoke(dialog: CustomDialog) {
        dialog.setTitle(info.title)
        dialog.setDescription(info.description)
        // The icon is set only when a resource id is present; a null id skips the call.
        info.iconResId?.let { dialog.setPrimaryIcon(it) }
        // The action is wrapped so it can serve as a callback that receives the dialog.
        dialog.onPositive(
            info.buttonText,
            DialogPositiveClick(onPositive)
        )
    }
}
