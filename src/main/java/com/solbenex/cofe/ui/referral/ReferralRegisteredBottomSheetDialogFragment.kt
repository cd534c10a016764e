/*
 * Shows an already registered user a sheet whose two actions either open ReferralActivity or close
 * the sheet. onViewCreated only wires these click listeners, and nothing is observed, so the text
 * comes entirely from the layout.
 */
package com.solbenex.cofe.ui.referral

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telvinia.core.presentation.BaseBindingFragment
import com.solbenex.ui.features.userprofile.referral.ReferralActivity
import app.ui.binding2.AlreadyRegisteredBinding as BottomsheetAlreadyRegisteredBinding

/**
 * Bottom sheet shown to an already registered user.
 * Provides a button to open the full referral screen.
 */
class ReferralRegisteredBottomSheetDialogFragment :
    BaseBindingFragment<BottomsheetAlreadyRegisteredBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetAlreadyRegisteredBinding
        get() = BottomsheetAlreadyRegisteredBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClicks()
    }

    private fun bindClicks() {
        binding.shareText.setOnClickListener {
            // The referral screen is started before dismiss runs, so the sheet is not left open
            // underneath it.
            startActivity(Intent(requireContext(), ReferralActivity::class.java))
            dismiss()
        }
        binding.closeButton.setOnClickListener { dismiss() }
    }
}
