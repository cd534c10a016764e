/*
 * Shows an invited user who referred them and the reward terms, filling two text views from the
 * activity-scoped CofeViewModel. onViewCreated first wires the two dismiss actions and then starts
 * observing the view model. Only InvitedState values are kept from the state stream, and each one
 * rebinds the title and message from the referral's sender and its country's delivery settings.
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
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.ui.binding2.BottomSheetReferralBinding as BottomsheetReferralBinding

/**
 * Bottom sheet shown to an invited user, presenting the referrer and the
 * referral reward terms.
 */
class ReferralInvitedBottomSheetDialogFragment :
    BaseBindingFragment<BottomsheetReferralBinding>() {

    /**
     * Scoped to the host activity, so this sheet reads the same view model instance as the
     * activity and any other fragment that uses activityViewModel.
     */
    private val viewModel: CofeViewModel by activityViewModel()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomsheetReferralBinding
        get() = BottomsheetReferralBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClicks()
        observeViewModel()
    }

    private fun bindClicks() {
        // Both the create-account text and the close icon only dismiss the sheet; neither one
        // starts any navigation here.
        binding.createAccountTv.setOnClickListener { dismiss() }
        binding.referralCloseIv.setOnClickListener { dismiss() }
    }

    private fun observeViewModel() {
        // Collection pauses while the view is below STARTED, so the text is not bound while the
        // view is hidden; it resumes on restart and ends with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Other ReferralUiState subtypes are dropped, so the text keeps its last invited
            // values when the state moves to a different type.
            viewModel.state
                .filterIsInstance<ReferralUiState.InvitedState>()
                .collect { bindInviteContent(it) }
        }
    }

    private fun bindInviteContent(state: ReferralUiState.InvitedState) {
        val country = state.referral.country
        val referrerName = state.referral.sender
        val delivery = country.deliverySettings

        // The currency symbol comes from the country's contact details, not from its delivery
        // settings.
        val currencySymbol = LocalizedTextHelper
            .getLocalizedCurrencySymbol(country.contactDetails)
        val discount = delivery.discountPercentage
        val rewardCount = delivery.rewardFirstXOrders
        val maxDiscount = delivery.discountLimitMax

        binding.referralTitleTv.text = getString(
            R.string.referral_bottomsheet_register_title,
            referrerName
        )
        // The arguments must follow the placeholder order of the message resource: with values 10,
        // "€", 5 and 3, they fill its first through fourth placeholders in that order.
        binding.messageTv.text = getString(
            R.string.referral_bottomsheet_register_message,
            discount,
            currencySymbol,
            maxDiscount,
            rewardCount
        )
    }
}
