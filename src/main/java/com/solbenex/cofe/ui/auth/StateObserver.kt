/*
 * Turns each AuthEffect into a UI action on the OTP verification fragment. Some effects go to the
 * fragment's own handlers. Others close the loading dialog first, then navigate to another screen
 * or show a snackbar.
 */
package com.solbenex.cofe.ui.auth

import androidx.navigation.fragment.findNavController
import app.navigation.navigateIfNotCurrent as navigateFeatureRouteSafe
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment

internal class StateObserver(
    private val fragment: OtpVerificationFragment,
) : (AuthEffect) -> Unit {

    override fun invoke(effect: AuthEffect) {
        // Effects not matched below fall through to the else branch and are ignored.
        when (effect) {
            AuthEffect.Completed -> {
                OtpVerificationFragment.handleCompleted(fragment)
            }
            is AuthEffect.Refresh -> {
                // Every branch that navigates or shows an error dismisses the loading dialog
                // before acting.
                fragment.loadingDialog.dismiss()
                // Navigation goes through navigateIfNotCurrent, imported here under the name
                // navigateFeatureRouteSafe.
                fragment.findNavController()
                    .navigateFeatureRouteSafe(
                        R.id
                            .action_otpVerificationFragment_to_signupFragment
                    )
            }
            is AuthEffect.ShowError -> {
                fragment.loadingDialog.dismiss()
                fragment.showSnackBar(
                    effect.message
                )
            }
            is AuthEffect.NavigateToHome -> {
                OtpVerificationFragment.handleNavigateToHome(fragment, effect)
            }
            // This effect shows no loader here. It dismisses the loading dialog and opens the
            // multiple-account error screen.
            AuthEffect.ShowLoading -> {
                with(fragment.loadingDialog) {
                    dismiss()
                    fragment.findNavController()
                        .navigateFeatureRouteSafe(
                            R.id.action_otpVerificationFragment_to_multipleAccountErrorFragment
                        )
                }
            }
            // A resend effect leads to the OTP locked screen; no code is sent from this branch.
            AuthEffect.ResendCode -> {
                fragment.loadingDialog.dismiss()
                fragment.findNavController().navigateFeatureRouteSafe(
                    R.id.action_otpVerificationFragment_to_otpLockedFragment
                )
            }
            is AuthEffect.ShowInvalidCode -> {
                // The effect is passed along so the fragment's handler can read its data.
                OtpVerificationFragment.handleInvalidCode(fragment, effect)
            }
            else -> Unit
        }
    }
}
