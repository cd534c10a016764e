/*
 * Shows the details of one subscription identified by the navigation arguments: a paged list of
 * plan items with a dots indicator, a horizontal list of brands, plan facts and auto-renewal or
 * expiry information. The view model is seeded from the arguments and refreshed in onCreate, and
 * login results and fragment results from the cancel-renewal and redeem screens are fed back into
 * it. setupViews wires the adapters and click listeners to view model calls, while
 * observeViewModel collects UI state into renderState and one-off actions into handleEvent, which
 * navigates or shows snackbars and dialogs. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.solbenex.cofe.ui.subscription.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.spacing.SpacingItemDecoration
import navigation.safeNavigate
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.telvinia.auth.AuthRequest
import com.telvinia.auth.setAuthResultCallbacks
import com.telvinia.core.ext.orFalse
import com.telvinia.ui.dialog.createDialog
import com.telvinia.ui.dialog.loadImage
import com.telvinia.ui.dialog.onPositive
import com.telvinia.ui.dialog.setDescription
import com.telvinia.ui.dialog.setPrimaryIcon
import com.telvinia.ui.dialog.setSecondaryIcon
import com.telvinia.ui.dialog.setTitle
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.loading.LoadingHandler
import com.telvinia.ui.widgets.snackbar as cofeSnackBar
import com.telvinia.ui.widgets.message as setMessage
import com.telvinia.ui.widgets.anchorTo as setParentView
import com.solbenex.NavGraphDirections
import com.solbenex.R
import com.solbenex.cofe.ui.subscription.model.AutoRenewal
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding2.SubscriptionDetailBinding

class SubscriptionDetailFragment :
    BaseSnackBarFragment(R.layout.fragment_subscription_detail) {

    /**
     * Nullable so it can be cleared in onDestroyView, letting the fragment drop its view
     * references while the instance itself lives on in the back stack.
     */
    private var binding: SubscriptionDetailBinding? = null
    /**
     * Every view access goes through this, so touching views before onCreateView or after
     * onDestroyView throws instead of failing silently.
     */
    private fun requireBinding() = binding ?: throw NullPointerException(
        "null cannot be cast to non-null type com.solbenex.databinding.FragmentSubscriptionDetailBinding"
    )
    private val viewModel: SubscriptionDetailViewModel by viewModel()
    private val loadingHandler: LoadingHandler by LoadingHandlerDelegate()
    private val args: SubscriptionDetailFragmentArgs by navArgs()

    /**
     * Both adapters are assigned in setupViews; renderSuccess uses them, and reading either before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var subscriptionDetailAdapter: SubscriptionDetailAdapter
    private lateinit var subscriptionBranchAdapter: PlanBrandAdapter

    // Forwards the selected page position to the view model
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Swipes report the page index to the view model, which can echo it back as
        // selectedPagePosition; the callback is kept in a field so the same instance can be
        // unregistered in onDestroyView.
        override fun onPageSelected(position: Int) {
            viewModel.onPlanSelected(position)
        }
    }

    /**
     * Runs once per fragment instance rather than per view, so the seeding, the first refresh and
     * the result listeners are not repeated when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setSubscription(
            args.subscriptionId,
            "",
            subscriptionSuccessTitle = args.subscriptionSuccessTitle,
            subscriptionSuccessDescription = args.subscriptionSuccessDescription,
            subscriptionTypeIcon = args.subscriptionTypeIcon,
            isRedeemed = args.isSubscriptionRedeemed
        )
        viewModel.refresh()
        // A successful login triggers another refresh; a cancelled one is reported so the view
        // model can decide what to emit.
        setAuthResultCallbacks(
            onSuccess = { viewModel.refresh() },
            onCancel = { viewModel.onLoginFailed() },
        )

        // Only a true flag from the cancel-renewal screen notifies the view model; a false or
        // absent value is ignored.
        setFragmentResultListener(
            "REQUEST_KEY_CANCEL_AUTO_RENEWAL_SUCCESS"
        ) { _, result ->
            val isSuccess =
                result.getBoolean("IS_CANCEL_AUTO_RENEWAL_SUCCESS").orFalse()

            if (isSuccess) {
                viewModel.onCancelAutoRenewalSuccess()
            }
        }

        setFragmentResultListener(
            "REQUEST_KEY_REDEEMED_SUBSCRIPTION_SUCCESS"
        ) { _, result ->
            val isSuccess =
                result.getBoolean("IS_REDEEMED_SUBSCRIPTION_SUCCESS").orFalse()
            // getString returns null for a missing key, so both values are replaced with empty
            // strings before reaching the view model.
            val description =
                result.getString("KEY_REDEEMED_SUCCESS_DESCRIPTION") ?: ""
            val completeImage =
                result.getString("KEY_REDEEMED_SUCCESS_DIALOG_IMAGE") ?: ""

            if (isSuccess) {
                viewModel.onSubscriptionRedeemed(subscriptionDescription = description, iconUrl = completeImage)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SubscriptionDetailBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    /**
     * The callback is unregistered while the binding still exists; clearing the binding comes last
     * because requireBinding would throw afterwards.
     */
    override fun onDestroyView() {
        requireBinding().subscriptionDetailPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
        binding = null
    }

    override fun getToolbar(): Toolbar = requireBinding().subscriptionDetailToolbar

    override fun setupViews() {
        val binding = requireBinding()

        // The adapter starts empty and only receives items through updateDetails in renderSuccess;
        // a renew tap passes its argument straight to the view model.
        subscriptionDetailAdapter =
            SubscriptionDetailAdapter(emptyList()) { viewModel.onRenewNowClicked(it) }
        binding.subscriptionDetailPager.run {
            adapter = subscriptionDetailAdapter
            registerOnPageChangeCallback(pageChangeCallback)
        }
        // Attached after the adapter is set so the indicator can read the page count.
        binding.dotsIndicator.setViewPager2(binding.subscriptionDetailPager)

        subscriptionBranchAdapter = PlanBrandAdapter(emptyList()) { viewModel.onBranchClicked(it) }
        // The dimension resource is converted to whole pixels before being handed to the item
        // decoration.
        val itemSpacing =
            requireContext().resources.getDimensionPixelSize(R.dimen.standard_spacing_small)
        binding.subscriptionBranchesRecyclerView.run {
            adapter = subscriptionBranchAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration(itemSpacing, 0))
        }

        binding.subscriptionUsageTextView.setOnClickListener { viewModel.onSubscriptionUsageClicked() }
        binding.helpButton.setOnClickListener { viewModel.onHelpClicked() }
        binding.cancelAutoRenewalButton.setOnClickListener { viewModel.onCancelRenewalClicked() }
    }

    override fun observeViewModel() {
        // Two coroutines are needed because each collect suspends until cancelled;
        // repeatOnLifecycle stops both when the view drops below STARTED and restarts them on
        // return, so nothing is rendered while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.collectEvents(::handleEvent)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::renderState)
            }
        }
    }

    /**
     * Loading hides the content with isInvisible, which keeps its layout space, and turns the
     * loader on; any other state turns it off. For example, Loading makes contentGroup invisible
     * with setLoading(true), and Success makes it visible with setLoading(false) before
     * renderSuccess runs.
     */
    private fun renderState(state: SubscriptionDetailState) {
        val isLoading = state is SubscriptionDetailState.Loading
        requireBinding().contentGroup.isInvisible = isLoading
        loadingHandler.setLoading(isLoading)

        when (state) {
            SubscriptionDetailState.Error -> loadingHandler.hide()
            is SubscriptionDetailState.Success -> renderSuccess(state)
            else -> {}
        }
    }

    private fun renderSuccess(state: SubscriptionDetailState.Success) {
        val binding = requireBinding()

        // The brand list and its title appear only when there are quick orders, and the dots only
        // when the pager has more than one item.
        binding.subscriptionBranchesRecyclerView.isVisible = state.hasQuickOrders
        binding.brandsTitleTextView.isVisible = state.hasQuickOrders
        binding.dotsIndicator.isVisible = state.hasMultipleItems

        // Items are replaced before the position is set so the index refers to the new list;
        // setCurrentItem with a different index smooth-scrolls and fires onPageSelected, which
        // reports back to the view model.
        subscriptionDetailAdapter.updateDetails(state.items)
        binding.subscriptionDetailPager.setCurrentItem(state.selectedPagePosition, true)

        subscriptionBranchAdapter.updateBrands(state.quickOrders)

        // bindPlanInfo sets the expiry text, while bindAutoRenewal decides whether that text is
        // visible.
        bindPlanInfo(state.myPlan)
        bindAutoRenewal(state.autoRenewal)
    }

    /**
     * isShown swaps two layouts: when true, the cancel button and renewal group show and the
     * expiry pair hides; when false, the reverse.
     */
    private fun bindAutoRenewal(autoRenewal: AutoRenewal) {
        val binding = requireBinding()
        binding.cancelAutoRenewalButton.isVisible = autoRenewal.isShown
        binding.autoRenewalGroup.isVisible = autoRenewal.isShown
        binding.expiryDateValueTextView.isVisible = !autoRenewal.isShown
        binding.expiryDateTextView.isVisible = !autoRenewal.isShown
        binding.autoRenewalDateValueTextView.text = autoRenewal.renewalDate

        // The single payment icon is wrapped in a one-element list for the multi-image view.
        binding.paymentMultiImageView.setImageUrls(listOf(autoRenewal.paymentIcon))
        binding.cardInfoTextView.text = autoRenewal.paymentSubText
    }

    private fun bindPlanInfo(planInfo: MyPlan) {
        val binding = requireBinding()
        binding.brandNameValueTextView.text = planInfo.brandName
        binding.planNameValueTextView.text = planInfo.planName
        binding.expiryDateValueTextView.text = planInfo.expiryDate
        binding.redemptionLimitValueTextView.text = planInfo.totalCups
        binding.brandsTitleTextView.text = planInfo.brandTitle
    }

    private fun handleEvent(action: SubscriptionDetailAction) {
        when (action) {
            // Pops back to navigation_home without removing it (inclusive is false), leaving home
            // on top.
            SubscriptionDetailAction.Dismiss -> {
                loadingHandler.hide()
                findNavController().popBackStack(R.id.navigation_home, false)
            }

            SubscriptionDetailAction.Retry -> {
                // Opens the auth flow with the default request key; its outcome returns through
                // setAuthResultCallbacks registered in onCreate.
                findNavController().navigate(NavGraphDirections.globalActionAuth(AuthRequest.DefaultAuthRequest.key))
            }

            is SubscriptionDetailAction.ShowError -> {
                // The snackbar is anchored to the binding root, and the loader is hidden so the
                // error is not shown behind a spinner.
                cofeSnackBar {
                    setMessage(action.message)
                    setParentView(requireBinding().root)
                }.show()
                loadingHandler.hide()
            }

            is SubscriptionDetailAction.NavigateToUsage -> {
                findNavController().safeNavigate(
                    destination = SubscriptionDetailFragmentDirections.toSubscriptionUsage()
                        .setSubscriptionId(action.subscriptionId)
                )
            }

            is SubscriptionDetailAction.NavigateBack -> {
                // Opens the help destination.
                findNavController().safeNavigate(
                    destination = SubscriptionDetailFragmentDirections.toSubscriptionHelp()
                )
            }

            is SubscriptionDetailAction.NavigateToBranch -> {
                // A raw action id is used here, so these bundle keys must match the argument names
                // the brand location destination declares.
                val bundle = bundleOf(
                    "branchId" to action.branchId,
                    "brand.id" to action.brandId
                )
                findNavController().safeNavigate(
                    resId = R.id.action_subscriptionDetailFragment_to_brandLocationFragment,
                    args = bundle
                )
            }

            is SubscriptionDetailAction.NavigateToAutoRenewal -> {
                findNavController().safeNavigate(
                    destination = SubscriptionDetailFragmentDirections.toCancelAutoRenewal(
                        action.subscriptionId,
                        action.cancelAutoRenewalDate
                    )
                )
            }

            is SubscriptionDetailAction.NavigateToSubscriptionCheckoutSuccessDialog -> {
                // The positive button hands control back to the view model, which emits any
                // follow-up action through handleEvent.
                createDialog(requireContext()) {
                    setTitle(action.title)
                    setDescription(action.description)
                    setSecondaryIcon(R.drawable.background_subscription_success_popup)
                    loadImage(action.subscriptionTypeIcon)
                    onPositive(action.buttonText) {
                        viewModel.onSupportClicked()
                    }
                }.show()
            }

            is SubscriptionDetailAction.NavigateToEarlyAutoRenewal -> {
                findNavController().safeNavigate(
                    destination = SubscriptionDetailFragmentDirections.toRedeemedSubscription(
                        action.subscriptionId,
                        action.subscriptionName,
                        action.totalDays
                    )
                )
            }

            is SubscriptionDetailAction.NavigateToCancelAutoRenewalSuccessDialog -> {
                createDialog(requireContext()) {
                    setTitle(action.title)
                    setDescription(action.description)
                    setPrimaryIcon(R.drawable.ic_renewal_switched_off)
                    onPositive(action.buttonText) {
                        viewModel.onTermsClicked()
                    }
                }.show()
            }

            is SubscriptionDetailAction.NavigateToIsSubscriptionRedeemedSuccessDialog -> {
                // Shown after a redeem result, using the icon URL passed on from the fragment
                // result listener in onCreate.
                createDialog(requireContext()) {
                    setTitle(action.title)
                    setDescription(action.description)
                    setSecondaryIcon(R.drawable.background_subscription_success_popup)
                    loadImage(action.iconUrl)
                    onPositive(action.buttonText) {
                        viewModel.onManageClicked()
                    }
                }.show()
            }
        }
    }
}
