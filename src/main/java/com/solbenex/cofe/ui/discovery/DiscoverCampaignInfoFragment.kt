/*
 * Shows a discovery campaign page that fills its texts from campaign amounts, expands and
 * collapses four FAQ answers, and switches between signed-in and signed-out button sets.
 * View-model state flows through observeViewModel into bindCampaign, which formats amounts with
 * the injected currency formatter before inserting them into string resources. Button clicks go to
 * the view model, which emits actions back through collectEvents. On DiscoverCofeClicked the
 * fragment posts an empty result under REQUEST_KEY and navigates up. On SignUpClicked it only
 * logs.
 */
package com.solbenex.cofe.ui.discovery

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.discovery.CampaignDetails
import app.currency.CurrencyFormatter
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import app.ui.binding2.DiscoveryCampaignBinding as FragmentDiscoveryCampaignPageBinding
import com.solbenex.extensions.createViewBindingDelegate
import com.solbenex.helpers.LocalizedTextHelper
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.show
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import timber.log.Timber

class DiscoverCampaignInfoFragment :
    BaseSnackBarFragment(R.layout.fragment_discovery_campaign_page), KoinComponent {

    private val binding by createViewBindingDelegate(FragmentDiscoveryCampaignPageBinding::bind)

    private val viewModel: DiscoverCampaignInfoViewModel by viewModel()

    /**
     * Koin's inject resolves lazily, on the first format call in bindCampaign. The qualifier
     * string must match a registered definition exactly, or that first call fails.
     */
    private val currencyFormatter: CurrencyFormatter by inject(named("COFE_CURRENCY_FORMATTER"))

    /**
     * Called from setupListeners. Each listener only forwards to a handler, so click behaviour
     * lives in the handlers and in the view model.
     */
    private fun bindClickListeners() {
        binding.btnSignupNow.setOnClickListener { view ->
            onPrimaryClicked(view)
        }
        binding.btnDiscoverCofe.setOnClickListener { view ->
            onSecondaryClicked(
                view
            )
        }
        binding.faq1Layout.setOnClickListener { view ->
            onFaq1Clicked(view)
        }
        binding.faq2Layout.setOnClickListener { view ->
            onFaq2Clicked(view)
        }
        binding.faq3Layout.setOnClickListener { view ->
            onFaq3Clicked(view)
        }
        binding.faq4Layout.setOnClickListener { view ->
            onFaq4Clicked(view)
        }
        // This button triggers the same view-model call as btnDiscoverCofe. bindCampaign keeps
        // exactly one of the two visible, depending on login state.
        binding.btnDiscoverCofeSignedIn.setOnClickListener { view ->
            onSignupClicked(view)
        }
    }

    private fun onPrimaryClicked(view: View) {
        viewModel.onDiscoveryCampaignSignUpClicked()
    }

    private fun onSecondaryClicked(view: View) {
        viewModel.onDiscoverCofeClicked()
    }

    private fun onFaq1Clicked(view: View) {
        toggleFaq(binding.faq1Answer, binding.faq1Question)
    }

    private fun onFaq2Clicked(view: View) {
        toggleFaq(binding.faq2Answer, binding.faq2Question)
    }

    private fun onFaq3Clicked(view: View) {
        toggleFaq(binding.faq3Answer, binding.faq3Question)
    }

    private fun onFaq4Clicked(view: View) {
        toggleFaq(binding.faq4Answer, binding.faq4Question)
    }

    private fun onSignupClicked(view: View) {
        viewModel.onDiscoverCofeClicked()
    }

    /**
     * The answer's current visibility is the only open or closed state, so no separate flag
     * exists. A collapsed answer shows a down arrow and an expanded one shows an up arrow. Passing
     * 0 for a position leaves no drawable there. Positions are ordered left, top, right, bottom.
     */
    private fun toggleFaq(answer: View, question: TextView) {
        // The arrow sits on the left in RTL layouts and on the right otherwise
        val isRtl = LocalizedTextHelper.isArabic()
        // For example, tapping an open answer in a non-Arabic locale hides it and puts
        // ic_arrow_down on the right edge of the question.
        if (answer.visibility == View.VISIBLE) {
            answer.hide()
            question.setCompoundDrawablesWithIntrinsicBounds(
                if (isRtl) R.drawable.ic_arrow_down else 0,
                0,
                if (isRtl) 0 else R.drawable.ic_arrow_down,
                0
            )
        } else {
            answer.show()
            question.setCompoundDrawablesWithIntrinsicBounds(
                if (isRtl) R.drawable.ic_arrow_up_new else 0,
                0,
                if (isRtl) 0 else R.drawable.ic_arrow_up_new,
                0
            )
        }
    }

    /**
     * Each amount is formatted once and reused across several strings. The dc_faq_q3a resource
     * receives the formatted goal for both of its arguments. rewardName is inserted unformatted.
     */
    private fun bindCampaign(
        campaign: CampaignDetails,
        isCustomerLoggedIn: Boolean
    ) {
        val threshold = campaign.minOrderAmount
        val goal = campaign.minAmountPerOrder
        val rewardName = campaign.rewardCurrency


        val formatAmount = currencyFormatter.format(campaign.discoverCredits)
        val formatThreshold = currencyFormatter.format(threshold)
        val formatGoal = currencyFormatter.format(goal)
        binding.dcTopTitle.setText(
            getString(R.string.dc_top_title, formatAmount)
        )
        binding.mainDescription.setText(
            getString(R.string.dc_decription, formatAmount)
        )

        binding.howItWorksOne.setText(
            getString(R.string.dc_hw_1)
        )
        binding.howItWorksOneAnswer.setText(
            getString(R.string.dc_hw_1a, formatAmount)
        )
        binding.howItWorksTwo.setText(
            getString(R.string.dc_hw_2, formatThreshold)
        )
        binding.howItWorksTwoAnswer.setText(
            getString(R.string.dc_hw_2a, formatThreshold, formatGoal)
        )

        binding.faq2Answer.setText(
            getString(R.string.dc_faq_q2a, rewardName)
        )
        binding.faq3Answer.setText(
            getString(R.string.dc_faq_q3a, formatGoal, formatGoal)
        )

        // Signed-in users see only btnDiscoverCofeSignedIn. Signed-out users see both the sign-up
        // button and btnDiscoverCofe. All three are set on every call, so rebinding after a login
        // change corrects the buttons.
        if (isCustomerLoggedIn) {
            binding.btnDiscoverCofeSignedIn.show()
            binding.btnDiscoverCofe.hide()
            binding.btnSignupNow.hide()
        } else {
            binding.btnDiscoverCofeSignedIn.hide()
            binding.btnDiscoverCofe.show()
            binding.btnSignupNow.show()
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        bindClickListeners()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // repeatOnLifecycle stops collection when the view drops below STARTED and restarts it on
        // return. Events are therefore handled only while the view is visible, which keeps
        // findNavController and setFragmentResult from running on a stopped fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { action ->
                    when (action) {
                        DiscoveryAction.DiscoverCofeClicked -> {
                            // The bundle is empty, so the only signal is that a result arrived
                            // under REQUEST_KEY. It is set before navigateUp so that a listener on
                            // the previous destination receives it when that destination resumes.
                            setFragmentResult(REQUEST_KEY, bundleOf())
                            findNavController().navigateUp()
                        }
                        DiscoveryAction.SignUpClicked -> {
                            // Sign-up actions reach this collector but have no effect here beyond
                            // a debug log.
                            Timber.d("Ignored")
                        }
                    }
                }
            }
        }
        // Uses the view's lifecycle rather than the fragment's, so collection ends with the
        // view; every state touches binding, which only exists while the view does.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { uiState ->
                when (uiState) {
                    // Content stays hidden until data arrives; the spinner shows only while
                    // Loading, so a failed or skipped load does not spin forever.
                    DiscoveryUiState.Initial -> {
                        binding.progressBar.hide()
                        binding.mainContent.hide()
                    }
                    DiscoveryUiState.Loading -> {
                        binding.progressBar.show()
                        binding.mainContent.hide()
                    }
                    is DiscoveryUiState.DiscoveryCreditState -> {
                        binding.progressBar.hide()
                        binding.mainContent.show()
                        val campaign = uiState.discoveryCredit
                        val isCustomerLoggedIn = uiState.isCustomerLoggedIn
                        bindCampaign(campaign, isCustomerLoggedIn)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A listener elsewhere must register under this exact string to receive the result posted
         * on DiscoverCofeClicked.
         */
        const val REQUEST_KEY = "REQUEST_KEY_DISCOVERY_CAMPAIGN"
    }
}
