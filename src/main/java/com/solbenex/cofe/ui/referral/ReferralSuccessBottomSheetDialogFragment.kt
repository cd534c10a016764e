/*
 * Shows a referral confirmation whose text comes from the activity-shared view model.
 * onViewCreated wires two close taps to dismiss(), then starts collecting the state flow. Each
 * Success emission rebuilds the message from the referral country's delivery settings.
 */
package com.solbenex.cofe.ui.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.telvinia.core.presentation.BaseBindingFragment
import com.solbenex.R
import com.solbenex.cofe.ui.CofeViewModel
import com.solbenex.cofe.ui.ReferralUiState
import com.solbenex.helpers.LocalizedTextHelper
import kotlinx.coroutines.flow.filterIsInstance
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding2.BottomsheetReferralRegisterSuccessBinding

/**
 * Displays a confirmation sheet after a successful referral registration.
 */
class ReferralSuccessBottomSheetDialogFragment : BaseBindingFragment<BottomsheetReferralRegisterSuccessBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetReferralRegisterSuccessBinding
        get() = BottomsheetReferralRegisterSuccessBinding::inflate

    // Shared with the hosting activity
    private val viewModel: CofeViewModel by viewModel(ownerProducer = { requireActivity() })

    private fun bindClickListeners() {
        with(binding) {
            // The text button and the close icon both call dismiss(), so either one closes the
            // sheet.
            doneTextView.setOnClickListener { dismiss() }
            referralSuccessCloseIv.setOnClickListener { dismiss() }
        }
    }

    private fun observeViewModel() {
        // Runs in the view's lifecycleScope, so collection stops when the view is destroyed; only
        // Success states reach the message, other states leave the text unchanged.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state
                .filterIsInstance<ReferralUiState.Success>()
                .collect {
                    showSuccessMessage(it)
                }
        }
    }

    private fun showSuccessMessage(state: ReferralUiState.Success) {
        val country = state.referral.country
        val deliverySettings = country.deliverySettings
        // The currency symbol comes from the country's contact details, so it follows the
        // referral's country.
        val currencySymbol = LocalizedTextHelper.getLocalizedCurrencySymbol(country.contactDetails)

        // The arguments fill the string resource's placeholders by position: percentage, symbol,
        // maximum discount, then order count. Changing their order changes which value appears
        // where in the message.
        val successMessage = getString(
            R.string.referral_bottomsheet_success_message,
            deliverySettings.discountPercentage,
            currencySymbol,
            deliverySettings.discountLimitMax,
            deliverySettings.rewardFirstXOrders
        )
        binding.successMessageTextView.text = successMessage
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // Both calls use binding or viewLifecycleOwner, so they must run here, after the view has
        // been created.
        observeViewModel()
    }
}
