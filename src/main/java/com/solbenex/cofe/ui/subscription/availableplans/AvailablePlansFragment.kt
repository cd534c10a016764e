/*
 * Lists one brand's subscription plans from AvailablePlansViewModel and turns its events into
 * navigation. Plan, renewal and what's-included taps, help and proceed-to-checkout are all
 * forwarded to the view model. While the view is STARTED, render draws its state and handleEvent
 * handles its one-off events. handleEvent opens checkout, plan detail, the menu-item sheet, early
 * auto-renewal or help, or goes back. The brand id from the navigation arguments is passed before
 * the plans are requested.
 */
package com.solbenex.cofe.ui.subscription.availableplans

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding2.AvailablePlansFragmentBinding
import coil.load
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.cofe.ui.subscription.checkout.SubscriptionCheckoutFragmentArgs
import com.solbenex.cofe.ui.subscription.detail.SubscriptionDetailFragmentArgs
import com.solbenex.cofe.ui.subscription.renewal.RedeemedSubscriptionFragmentArgs
import com.solbenex.extensions.createViewBindingDelegate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The subscription plans of one brand; one is chosen and taken to checkout.
 */
class AvailablePlansFragment : BaseSnackBarFragment(R.layout.fragment_available_plans) {
    private val viewModel: AvailablePlansViewModel by viewModel()
    private val binding by createViewBindingDelegate(AvailablePlansFragmentBinding::bind)
    private val args: AvailablePlansFragmentArgs by navArgs()
    /**
     * Created with the fragment, and given its plan list by render. Its three callbacks only
     * forward the tapped item to the view model.
     */
    private val plansAdapter = PlansAdapter(
        emptyList(),
        onClicked = { viewModel.onPlanClicked(it) },
        onRenewalPlanClicked = { viewModel.onRenewalPlanClicked(it) },
        onWhatsIncludedClicked = { viewModel.onWhatsIncludeClicked(it) },
    )

    override fun getToolbar(): Toolbar = binding.availablePlansToolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.availablePlansRecyclerView.adapter = plansAdapter
        binding.helpButton.setOnClickListener { viewModel.onHelpClicked() }
        binding.proceedCheckoutButton.setOnClickListener { viewModel.onProceedToCheckoutClicked() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect(::render) }
                viewModel.collectEvents(::handleEvent)
            }
        }
        viewModel.setBrandId(args.brandId)
        viewModel.getAvailablePlans()
    }

    private fun render(state: BrandPlansState) = with(binding) {
        contentGroup.isVisible = state is BrandPlansState.Success
        // Any other state hides the content and returns early, so the previous plan list and flags
        // stay bound to the hidden views.
        if (state !is BrandPlansState.Success) return@with
        brandLogoImageView.load(state.brandLogoUrl)
        totalBrandsAvailableTextView.text = state.totalBrandsAvailable
        proceedCheckoutButton.isEnabled = state.isProceedButtonEnabled
        allPlansActiveImageView.isVisible = state.isAllPlansActive
        allPlansActiveTextView.isVisible = state.isAllPlansActive
        // The list is replaced wholesale, and every row is rebound on each Success.
        plansAdapter.plans = state.items
        plansAdapter.notifyDataSetChanged()
    }

    private fun handleEvent(event: AvailablePlansEvent) {
        val navController = findNavController()
        // Checkout, detail and early renewal build their argument bundles from the generated Args
        // builders using the event's values. The menu-item sheet goes through the generated
        // Directions action instead.
        when (event) {
            is AvailablePlansEvent.ShowError -> showSnackBar(event.message, isError = true)
            is AvailablePlansEvent.NavigateToCheckout -> navController.navigate(
                R.id.action_availablePlansFragment_to_subscriptionCheckoutFragment,
                SubscriptionCheckoutFragmentArgs.Builder(event.subscriptionId).build().toBundle()
            )
            is AvailablePlansEvent.NavigateToDetail -> navController.navigate(
                R.id.action_global_subscriptionDetailFragment,
                SubscriptionDetailFragmentArgs.Builder(event.subscriptionId).build().toBundle()
            )
            is AvailablePlansEvent.NavigateSubscriptionMenuItems ->
                navController.navigate(AvailablePlansFragmentDirections.actionToMenuItemBottomSheet(event.subscriptionId))
            is AvailablePlansEvent.NavigateToEarlyAutoRenewal -> navController.navigate(
                R.id.action_availablePlansFragment_to_redeemedSubscriptionFragment,
                RedeemedSubscriptionFragmentArgs.Builder(event.subscriptionId, event.subscriptionName, event.totalDays).build().toBundle()
            )
            // Retry opens the subscription help screen; it does not reload the plans.
            AvailablePlansEvent.Retry -> navController.navigate(R.id.action_availablePlansFragment_to_subscriptionHelpFragment)
            // Dismiss and GoBack both pop this screen.
            AvailablePlansEvent.Dismiss, is AvailablePlansEvent.GoBack -> navController.navigateUp()
        }
    }
}
