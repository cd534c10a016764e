/*
 * Shows a dialog about a currency change, with the country passed under ARG_NEW_USER_COUNTRY in
 * its title. onCreateDialog inflates the binding first, then wires the three buttons and fills the
 * texts before returning, so the lateinit binding is set before any handler reads it. The settings
 * button records an analytics event, dismisses and navigates to wallet settings. The okay button
 * records a different event and dismisses, and close only dismisses.
 */
package com.solbenex.cofe.ui.wallet

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import app.ui.binding2.DialogCurrencyChangeBinding
import com.solbenex.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CurrencyChangeDialog : DialogFragment(), KoinComponent {

    private val tracker: TrackerHub by inject()

    private lateinit var binding: DialogCurrencyChangeBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps cannot close it, so one of the three buttons must be used.
        this.isCancelable = false
        this.binding = DialogCurrencyChangeBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(requireContext())
            .setView(this.binding.root)
            .show()
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.setupListeners()
        this.bindTexts()
        return dialog
    }

    private fun setupListeners() {
        this.binding.btnWalletSetting.setOnClickListener(::onChangeClicked)
        this.binding.btnOkay.setOnClickListener(::onCancelClicked)
        this.binding.btnClose.setOnClickListener(::onDismissClicked)
    }

    private fun bindTexts() {
        // If the arguments or this key are absent, null is what gets formatted into the title.
        val newUserCountry = this.arguments?.getString(ARG_NEW_USER_COUNTRY)
        this.binding.title.text = getString(R.string.currency_change_title, newUserCountry)
        this.binding.description.text = getString(R.string.currency_change_description)
    }

    private fun onChangeClicked(view: View) {
        this.tracker.trackEvent(AnalyticsEvent.TopupEvent.CurrencyDialogWalletSettingsClickEvent)
        this.dismissDialog()
        this.findNavController().navigate(R.id.action_currencyChangeDialog_to_walletSettingsFragment)
    }

    private fun onCancelClicked(view: View) {
        this.tracker.trackEvent(AnalyticsEvent.TopupEvent.CurrencyDialogConfirmationClickEvent)
        this.dismissDialog()
    }

    private fun onDismissClicked(view: View) {
        this.dismissDialog()
    }

    private fun dismissDialog() {
        this.dismiss()
    }

    companion object {
        const val ARG_NEW_USER_COUNTRY = "new_user_country"
    }
}
