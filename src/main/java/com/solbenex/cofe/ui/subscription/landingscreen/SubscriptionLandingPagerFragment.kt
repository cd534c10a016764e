/*
 * Shows one page of the subscription landing pager: either a grid of brands or a list of the
 * user's plans, chosen by an integer passed in the arguments. The view model belongs to the parent
 * fragment, so every page observes the same state and event streams. setupViews builds both
 * adapters and a two-column grid. observeViewModel collects state and events while the view is at
 * least STARTED, and renders only Success states. renderState then picks a branch by page type,
 * and each branch logs screen views to the tracker every time a Success state arrives.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import app.analytics.TrackerHub
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinia.core.ext.intOrZero
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.loading.LoadingHandler
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.cofe.ui.subscription.model.BrandItem
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.screen.ScreenView
import app.spacing.SpacingItemDecoration
import app.ui.binding2.SubscriptionLandingPagerBinding as FragmentSubscriptionLandingPagerBinding

class SubscriptionLandingPagerFragment : BaseSnackBarFragment(R.layout.fragment_subscription_landing_pager) {

    /**
     * create stores the pager position under KEY_PLAN_TYPE, and onCreate reads it back as the page
     * type. Position 0 gives the brand grid, 1 the plan list, and any other value only updates the
     * search hint.
     */
    companion object {
        const val KEY_PLAN_TYPE = "KEY_PLAN_TYPE"
        private const val TYPE_BRANDS = 0
        private const val TYPE_MY_PLANS = 1
        private const val TYPE_OTHER = 2

        fun create(position: Int) = SubscriptionLandingPagerFragment().apply {
            arguments = bundleOf(KEY_PLAN_TYPE to position)
        }
    }

    /**
     * Receives the screen-view events logged in showBrands and showMyPlans.
     */
    private val stateMachine by inject<TrackerHub>()

    // Shared with the parent fragment, which owns the view model store
    private val viewModel by viewModel<SubscriptionLandingViewModel>(ownerProducer = { requireParentFragment() })
    private var binding: FragmentSubscriptionLandingPagerBinding? = null
    private fun getBinding() = (binding
        ?: throw NullPointerException("null cannot be cast to non-null type com.solbenex.databinding.FragmentSubscriptionLandingPagerBinding"))
    private val loadingHandler: LoadingHandler by LoadingHandlerDelegate()

    private lateinit var subscriptionBrandsAdapter: SubscriptionBrandsAdapter
    private lateinit var subscriptionMyPlansAdapter: SubscriptionPlansAdapter

    /**
     * Holds -1 only until onCreate replaces it with the argument value, which happens before any
     * view is built.
     */
    var planType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        planType = arguments?.getInt(KEY_PLAN_TYPE).intOrZero()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // getBinding throws while this field is null, so every view-touching method must run after
        // onCreateView.
        binding = FragmentSubscriptionLandingPagerBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun setupViews() {
        val binding = getBinding()

        // Both adapters start empty and only forward clicks to the view model, which replies with
        // navigation events handled in observeViewModel. A plan click passes the subscription id,
        // and the save-amount action calls onDismissClicked, the same call the history button
        // makes.
        subscriptionBrandsAdapter = SubscriptionBrandsAdapter(ArrayList(), { viewModel.onBrandClicked(it) })
        subscriptionMyPlansAdapter = SubscriptionPlansAdapter(
            ArrayList(),
            onClicked = {
                viewModel.onPlanClicked(it.mySubscriptions.id)
            },
            onSaveAmountClicked = { viewModel.onDismissClicked() }
        )
        // The decoration is given the same span count as the grid so that spacing lines up with
        // its two columns.
        val spacingSmall = requireContext().resources.getDimensionPixelSize(R.dimen.standard_spacing_small)
        val spanCount = 2
        val itemDecoration = SpacingItemDecoration(spacingSmall, spanCount)

        binding.brandsRecyclerView.apply {
            adapter = subscriptionBrandsAdapter
            layoutManager = GridLayoutManager(requireContext(), spanCount)
            addItemDecoration(itemDecoration)
        }
        binding.searchButton.setSearchClickListener {
            viewModel.onManageClicked()
        }
    }

    override fun observeViewModel() {
        // repeatOnLifecycle stops collection when the view drops below STARTED and restarts it on
        // return, so renders never touch a stopped view. Using viewLifecycleOwner ends collection
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // The indicator shows only for Loading. Any other state hides it, and states
                    // that are neither Loading nor Success do nothing else.
                    loadingHandler.setLoading(it is LandingState.Loading)
                    if (it is LandingState.Success) {
                        renderState(it)
                    }
                }
            }
        }
        // Events need their own coroutine because collecting state suspends for as long as the
        // view is started, so a single coroutine would never reach this code.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents { event ->
                    when (event) {
                        is NavigationEvent.NavigateToAvailablePlans ->
                            findNavController().navigate(SubscriptionLandingDirections.buyPlanNavigation(event.brandId))
                        is NavigationEvent.NavigateToSubscriptionsDetail ->
                            findNavController().navigate(SubscriptionLandingDirections.toSubscriptionDetailFragment(event.subscriptionId))
                        is NavigationEvent.NavigateToSubscriptionSaved -> findNavController().navigate(
                            SubscriptionLandingDirections.toSubscriptionSavedBottomSheet(event.totalSaving, event.totalRedeemedCups)
                        )
                        is NavigationEvent.NavigateToSearch ->
                            findNavController().navigate(SubscriptionLandingDirections.toSubscriptionSearch())
                        // ShowError is matched by equality rather than by type. Any event not
                        // listed here is ignored.
                        NavigationEvent.ShowError -> showSnackBar(getString(R.string.common_error_default), isError = true)
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The hint is set for every page type, including types that render nothing else.
     */
    private fun renderState(state: LandingState.Success) {
        val binding = getBinding()
        binding.searchButton.setHint(state.hint)
        when (planType) {
            TYPE_BRANDS -> showBrands(state.subscriptionBrands)
            TYPE_MY_PLANS -> showMyPlans(state)
            else -> {}
        }
    }

    /**
     * An empty brand list leaves the grid's current contents untouched. The screen view is still
     * logged.
     */
    private fun showBrands(brands: List<BrandItem>) {
        stateMachine.trackView(ScreenView.SubsPageViewLandingPlans)
        val binding = getBinding()
        binding.searchButton.isVisible = true
        binding.subscriptionHistoryButton.isGone = true
        if (brands.isNotEmpty()) {
            subscriptionBrandsAdapter.updateBrands(brands)
            binding.brandsRecyclerView.apply {
                adapter = subscriptionBrandsAdapter
                layoutManager = GridLayoutManager(requireContext(), 2)

            }
        }
    }

    /**
     * The empty layout and its title are refreshed on every render. When plans exist, the shared
     * RecyclerView switches to the plans adapter in a vertical list. With no plans, NoActive is
     * logged first, then Saved or Unsaved depending on whether the banner is visible.
     */
    private fun showMyPlans(state: LandingState.Success) {
        val plans = state.mySubscriptionItems
        stateMachine.trackView(ScreenView.SubsPageViewLandingMyPlan)
        val binding = getBinding()
        binding.searchButton.isVisible = false
        binding.subscriptionHistoryButton.isVisible = state.shouldShowTotalSaved

        binding.emptyLayout.isVisible = plans.isEmpty()
        binding.emptyTitleTextView.text = state.emptyTitle

        if (plans.isNotEmpty()) {
            subscriptionMyPlansAdapter.updatePlans(plans)
            binding.brandsRecyclerView.apply {
                adapter = subscriptionMyPlansAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
        } else {
            stateMachine.trackView(ScreenView.SubsPageViewLandingMyPlanNoActive)
            if (state.isTotalSavedBannerVisible) {
                stateMachine.trackView(ScreenView.SubsPageViewLandingMyPlanSaved)
            } else {
                stateMachine.trackView(ScreenView.SubsPageViewLandingMyPlanUnsaved)
            }
        }
        // The listener is set again on every render, replacing the previous one, so the button
        // always calls onDismissClicked.
        binding.subscriptionHistoryButton.setOnClickListener {
            viewModel.onDismissClicked()
        }
    }
}
