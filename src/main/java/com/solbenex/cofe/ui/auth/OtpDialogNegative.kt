/*
 * Negative-button handler for a CustomDialog that forwards the click to the view model's
 * onHelpClicked.
 */
package com.solbenex.cofe.ui.auth

import com.telvinia.ui.dialog.CustomDialog

internal class OtpDialogNegative(
    private val fragment: EnterPhoneFragment
) : (CustomDialog) -> Unit {

    override operator fun invoke(onNegative: CustomDialog) =
        fragment.viewModel.onHelpClicked()
}
