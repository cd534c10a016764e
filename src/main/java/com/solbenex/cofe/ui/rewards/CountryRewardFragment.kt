/*
 * Shows one country's reward programmes as a list, with a loading indicator, an empty state and an
 * error state with retry. The country id is read from the fragment arguments under COUNTRY_ID_KEY
 * and passed to the view model. Each RewardsResult from the view model sets the screen: Success
 * fills the adapter, Error shows the retry group and Idle shows the empty group. Tapping a
 * programme goes through the view model, and its NavigateToChooseBranch event opens branch
 * selection for that brand.
 */
package com.solbenex.cofe.ui.rewards

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import navigation.navigateSafely
import app.spacing.SpacingItemDecoration
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.show
import com.telvinia.ui.loading.LoadingHandler
import com.solbenex.NavGraphDirections
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import app.ui.binding2.CountryRewardBinding as FragmentCountryRewardBinding
import com.solbenex.extensions.createViewBindingDelegate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CountryRewardFragment : BaseSnackBarFragment(R.layout.fragment_country_reward) {
    private val viewModel by viewModel<RewardsViewModel>()
    private val binding by createViewBindingDelegate(FragmentCountryRewardBinding::bind)
    /**
     * Set only in setupViews, so any Success result must arrive after setupViews has run or
     * showRewards throws.
     */
    private lateinit var rewardsAdapter: RewardProgramAdapter
    private val loadingHandler: LoadingHandler by LoadingHandlerDelegate()

    override fun setupViews() {
        super.setupViews()

        // The adapter starts empty and is filled through submitList once rewards arrive; a tapped
        // programme opens its brand's branches.
        rewardsAdapter = RewardProgramAdapter(emptyList()) { viewModel.onRewardProgramClicked(it) }
        // The gap between list items, converted from a dimension resource to pixels.
        val dividerHeight =
            requireContext().resources.getDimensionPixelSize(R.dimen.standard_spacing_medium)
        val spacingItemDecoration = SpacingItemDecoration(dividerHeight, 1)

        with(binding.rewardsRecycler) {
            adapter = rewardsAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(spacingItemDecoration)
        }

        binding.errorRefreshButton.setOnClickListener {
            // Retry asks again with the same argument, which is null if the fragment was built
            // without arguments.
            viewModel.getRewardsByCountry(arguments?.getString(COUNTRY_ID_KEY))
        }
    }

    override fun observeViewModel() {
        // This collector is tied to the view lifecycle, so it ends when the view is destroyed and
        // a new one starts with the recreated view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.rewards.collect { rewards ->
                if (rewards is RewardsResult.Loading) {
                    loadingHandler.show()
                } else {
                    loadingHandler.hide()
                }

                // Loading falls to else, so whichever of the three groups was showing stays as it
                // is while loading.
                when (rewards) {
                    is RewardsResult.Success -> showRewards(rewards.rewardPrograms)
                    is RewardsResult.Error -> showError()
                    RewardsResult.Idle -> showEmpty()
                    else -> Unit
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection of one-off events is cancelled when the view stops and restarted when it
            // starts again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { event ->
                    if (event is RewardsEvent.NavigateToChooseBranch) {
                        val action = NavGraphDirections
                            .actionGlobalChooseBranch()
                            .setBrandId(event.brandId)
                        findNavController().navigateSafely(action)
                    }
                }
            }
        }

        viewModel.getRewardsByCountry(arguments?.getString(COUNTRY_ID_KEY))
    }

    /**
     * Each of the three display methods shows exactly one of emptyGroup, rewardsRecycler and
     * errorGroup and hides the other two.
     */
    private fun showEmpty() {
        with(binding) {
            emptyGroup.show()
            rewardsRecycler.hide()
            errorGroup.hide()
        }
    }

    private fun showError() {
        with(binding) {
            emptyGroup.hide()
            rewardsRecycler.hide()
            errorGroup.show()
        }
    }

    private fun showRewards(rewards: List<CountryRewardProgram>) {
        binding.errorGroup.hide()
        binding.emptyGroup.hide()
        binding.rewardsRecycler.show()
        rewardsAdapter.updateRewardPrograms(rewards)
    }

    companion object {
        const val COUNTRY_ID_KEY = "KEY_COUNTRY_ID"

        /**
         * The string passed as position is stored as the country id that getRewardsByCountry later
         * receives.
         */
        fun newInstance(position: String) = CountryRewardFragment().apply {
            arguments = bundleOf(COUNTRY_ID_KEY to position)
        }
    }
}
