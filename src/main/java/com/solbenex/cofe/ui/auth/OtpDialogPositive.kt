/*
 * Positive-button handler for a CustomDialog that forwards the click to the fragment view model's
 * onResendOtpClicked.
 */
package com.solbenex.cofe.ui.auth

import com.telvinia.ui.dialog.CustomDialog

internal class OtpDialogPositive(
    private val fragment: EnterPhoneFragment
) : (CustomDialog) -> Unit {

    override operator fun invoke(onPositive: CustomDialog) =
        fragment.viewModel.onResendOtpClicked()
}
