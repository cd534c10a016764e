package com.solbenex.ui.features.onboarding

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.solbenex.cofe.ui.CofeViewModel
import com.solbenex.databinding.OnBoardingInfoBinding
import com.solbenex.persistence.LocalCacheStore
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Onboarding info dialog.
 *
 * The close and skip buttons mark the onboarding as seen and dismiss the dialog.
 * The get-started button does the same and then opens the check-in search dialog.
 */
class OnBoardingInfoDialog : DialogFragment() {

    private val localCacheStore: LocalCacheStore by inject()

    // Shared with the host activity so the same instance is used —
    // we need to call openCheckInSearchDialog() after marking seen.
    private val cofeViewModel: CofeViewModel by viewModel(ownerProducer = { activity })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press and outside taps cannot close the dialog, so every exit goes through one of
        // the buttons below and records the onboarding as seen.
        isCancelable = false

        val layoutBinding = OnBoardingInfoBinding.inflate(LayoutInflater.from(context))

        // show() is called here, not left to the DialogFragment, so the window exists and its
        // background can be set right away.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(layoutBinding.root)
            .show()

        // Transparent window background.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        layoutBinding.ibClose.setOnClickListener { view ->
            onSkipClicked(view)
            dialog.dismiss()
        }

        layoutBinding.tvSkip.setOnClickListener { view ->
            onSkipClicked(view)
            dialog.dismiss()
        }

        layoutBinding.tvGetStarted.setOnClickListener {
            onGetStartedClicked(dialog)
        }

        return dialog
    }

    /** Mark onboarding seen; no further action. */
    private fun onSkipClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        markOnboardingSeen()
    }

    /** Mark onboarding seen, dismiss, then open the check-in search dialog. */
    private fun onGetStartedClicked(dialog: AlertDialog) {
        // The flag is stored before dismissing, so the onboarding stays marked as seen even if
        // opening the search dialog fails.
        markOnboardingSeen()
        dialog.dismiss()
        // This runs on the activity-scoped view model, so the request reaches the host activity
        // after this dialog is gone.
        cofeViewModel.openCheckInSearchDialog()
    }

    private fun markOnboardingSeen() {
        localCacheStore.setUserOnBoardingInfoShowed(true)
    }
}
