/*
 * Shows the discovery wallet (remaining credit, brand count and brand list), refreshed on each
 * Success state while the view is STARTED; other states leave the views unchanged. A brand click
 * goes to the view model as the brand id. The NavigateToBrand effect that comes back opens the
 * global choose-branch destination with that id. The how-it-works button navigates directly,
 * without the view model.
 */
package com.solbenex.cofe.ui.discovery

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.binding2.FragmentDiscoverBinding
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.cofe.ui.choosebranch.ChooseBranchFragmentArgs
import com.solbenex.extensions.createViewBindingDelegate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Brands where discovery credit can be spent; a brand opens its branches.
 */
class DiscoverBrandsFragment : BaseSnackBarFragment(R.layout.fragment_discover) {
    private val viewModel: DiscoverViewModel by viewModel()
    private val binding by createViewBindingDelegate(FragmentDiscoverBinding::bind)
    /**
     * Starts empty and is filled by updateBrands, and a click hands on only the brand id.
     */
    private val adapter = DiscoverAdapter(emptyList()) { viewModel.onFullBrandClicked(it.brand.id) }

    override fun getToolbar(): Toolbar = binding.discoverToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.brandsRecyclerView.adapter = adapter
        binding.howItWorksButton.setOnClickListener {
            findNavController().navigate(DiscoverBrandsFragmentDirections.actionDiscoverBrandsToDiscoveryCampaignInfo())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // State collection never returns, so it gets its own child coroutine and
                // collectEvents runs beside it until the view drops below STARTED.
                launch {
                    viewModel.state.collect { state ->
                        if (state is WalletState.Success) {
                            binding.remainingCreditsTextView.text = state.wallet.account.capped
                            binding.totalBrandsTextView.text = state.wallet.getBrandCount().toString()
                            adapter.updateBrands(state.wallet.brands)
                        }
                    }
                }
                // ShowError becomes an error snack bar, and NavigateToBrand passes the brand id in
                // the argument bundle.
                viewModel.collectEvents { effect ->
                    when (effect) {
                        is DiscoveryEffect.ShowError -> showSnackBar(effect.message, isError = true)
                        is DiscoveryEffect.NavigateToBrand -> findNavController().navigate(
                            R.id.action_global_choose_branch,
                            ChooseBranchFragmentArgs.Builder().setBrandId(effect.brandId).build().toBundle()
                        )
                    }
                }
            }
        }
    }
}
