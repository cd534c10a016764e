/*
 * Shows the result of a gift card redemption on its own screen. It reads the outcome from the
 * redeem view model scoped to the hosting activity, not to this fragment. It collects that outcome
 * while the view is at least started and fills in the card image and value text on a Redeemed
 * outcome. The toolbar's navigation icon and the primary button both call one back routine, which
 * picks the back mechanism based on the hosting activity.
 */
package com.solbenex.cofe.ui.giftcard

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import coil.load
import com.solbenex.R
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import app.ui.binding2.GiftCardRedeemSuccessBinding as FragmentGiftCardRedeemSuccessBinding
import com.solbenex.extensions.createViewBindingDelegate
import com.solbenex.helpers.getCountryDisplayName
import giftcard.GiftCard
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Success confirmation after a gift card is redeemed.
 *
 * Displays the redeemed card's image and value, with a button that
 * navigates back.
 */
class GiftCardRedeemSuccessFragment : BaseSnackBarFragment(R.layout.fragment_gift_card_redeem_success) {

    private val binding by createViewBindingDelegate(FragmentGiftCardRedeemSuccessBinding::bind)

    /**
     * Resolved from the hosting Activity's ViewModel store.
     */
    private val viewModel: GiftCardRedeemViewModel by activityViewModel()

    override fun getToolbar(): Toolbar = binding.redeemSuccessToolbar

    override fun setupToolbar() {
        super.setupToolbar()
        // Shares navigateBack with the primary button, so both exits behave the same.
        getToolbar().setNavigationOnClickListener { navigateBack() }
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.primaryButton.setOnClickListener { navigateBack() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // binding is never touched for a destroyed view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outcome.collect { outcome ->
                    when (outcome) {
                        // Idle changes nothing, so the views keep whatever the layout inflated
                        // until a Redeemed outcome arrives.
                        RedeemOutcome.Idle -> Unit
                        is RedeemOutcome.Redeemed -> renderGiftCard(outcome.giftCard)
                    }
                }
            }
        }
    }

    private fun renderGiftCard(giftCard: GiftCard) {
        with(binding) {
            giftCardImageView.load(giftCard.imageUrl.getCountryDisplayName())
            amountTextView.text = giftCard.valueText
        }
    }

    /**
     * Navigates up when hosted in [CofeActivity], otherwise dispatches a
     * back press to the activity.
     */
    private fun navigateBack() {
        if (requireActivity() is CofeActivity) {
            // Inside CofeActivity the navigation controller pops this destination rather than
            // finishing the activity.
            findNavController().navigateUp()
        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
