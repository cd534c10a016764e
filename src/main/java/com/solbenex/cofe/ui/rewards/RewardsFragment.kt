/*
 * Shows rewards as one tab per country and reacts to events from the view model. observeViewModel
 * launches two collectors on the view lifecycle scope. One handles events: it either sends the
 * user to sign in, retrying when login succeeds and returning home when it fails, or it opens the
 * rewards activity. The other builds the pager and tabs from the countries state. It then asks the
 * view model to load countries. The info button only forwards the click to the view model.
 */
package com.solbenex.cofe.ui.rewards

import navigation.Navigator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.extensions.createViewBindingDelegate
import com.solbenex.helpers.getCountryDisplayName
import com.telvinia.auth.AuthNavRequest
import com.telvinia.auth.setAuthResultCallbacks
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import app.ui.binding2.FragmentRewardsBinding

class RewardsFragment : BaseSnackBarFragment(R.layout.fragment_rewards) {

    override fun getToolbar() = binding.rewardsToolbar

    private val binding by createViewBindingDelegate(FragmentRewardsBinding::bind)
    private val viewModel: RewardsViewModel by viewModel()
    /**
     * Navigator that carries out the auth request built when the AuthRequired event arrives.
     */
    private val rewardsManager: Navigator by inject()

    override fun setupViews() {
        binding.infoButton.setOnClickListener(::onClaimClicked)
        // Both callbacks are empty; the login outcome used here is read in the lambda passed to
        // AuthNavRequest.create.
        setAuthResultCallbacks(onSuccess = {}, onCancel = {})
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below, so no event is handled while the fragment is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { event ->
                    when (event) {
                        RewardsEvent.AuthRequired -> {
                            rewardsManager.navigate(
                                AuthNavRequest.create(this@RewardsFragment, findNavController()) { loginSuccess ->
                                    if (loginSuccess) {
                                        viewModel.onRetry()
                                    } else {
                                        // Passing false keeps navigation_home on the stack and
                                        // pops only the destinations above it.
                                        findNavController().popBackStack(R.id.navigation_home, false)
                                    }
                                }
                            )
                        }
                        RewardsEvent.OpenRewards -> findNavController().navigate(R.id.rewardsActivity)
                        else -> Unit
                    }
                }
            }
        }
        // launchWhenStarted pauses this collector below STARTED instead of cancelling it, unlike
        // the event collector above.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.countries.collect { uiState ->
                when (uiState) {
                    is CountriesResult.Success -> {
                        val countries = uiState.countries
                        // Every Success state replaces the adapter and attaches a new mediator.
                        // Tab position i takes its label from countries[i], in the same order as
                        // the ids given to the adapter. With two countries, page 0 and tab 0 both
                        // belong to the first.
                        binding.rewardsPager.adapter =
                            RewardsPagerAdapter(requireActivity(), countries.map { it.info.countryId })
                        TabLayoutMediator(binding.tabLayout, binding.rewardsPager) { tab, position ->
                            tab.text = countries[position].infoValue.countryName.getCountryDisplayName()
                        }.attach()
                    }
                    else -> Timber.d("Ignored state: $uiState")
                }
            }
        }
        // Called after both collectors are launched, so the loaded state reaches the countries
        // collector once the view is started.
        viewModel.loadCountries()
    }

    private fun onClaimClicked(v: View) {
        viewModel.onInfoClicked()
    }
}
