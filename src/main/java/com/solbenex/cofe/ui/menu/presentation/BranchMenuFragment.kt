/*
 * Shows one branch's menu screen: a header with the brand's video, hero photo or logo, the
 * branch's details, a grid of menu items split into sections with matching tabs, and a cart bottom
 * sheet. Data comes from menuViewModel: viewState is collected while the view lifecycle is active,
 * and bindMenuState passes each state on to the bind methods. Dialogs are built from view-model
 * events, and the cart observers run in the view's lifecycle scope. Two flags, userScrolling and
 * programmaticScrolling, keep the list's scroll listener and the tab listener from driving each
 * other in a loop. onCreate must build cartBottomSheetCallback, and onCreateView must set the
 * sub-bindings, before setupViews uses them.
 */
package com.solbenex.cofe.ui.menu.presentation

import app.analytics.TrackerHub
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.branch.Menu
import cart.CartAdapter
import coil.load
import com.telvinia.auth.AuthRequest
import com.telvinia.auth.setAuthResultCallbacks
import com.telvinia.core.ext.isTrue
import com.telvinia.ui.dialog.createDialog
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.setTextColorRes as setStatusColor
import com.telvinia.ui.ext.show
import com.telvinia.ui.loading.LoadingHandler
import com.solbenex.NavGraphDirections
import com.solbenex.R
import com.solbenex.analytics.remoteconfig.RemoteFlags
import com.solbenex.cofe.cart.CartManager
import com.solbenex.cofe.ordering.OrderingSession
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.cofe.ui.brand.Brand
import com.solbenex.helpers.ui.ErrorBannerHelper
import com.solbenex.helpers.ui.TextureVideoPlayer
import com.solbenex.ui.features.userprofile.rewards.RewardsStatusActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import app.currency.CurrencyFormatter
import app.ui.binding2.AlertdialogRewardsPopupBinding
import app.ui.binding2.BranchMenuBinding
import app.ui.binding2.CartSheetBinding
import app.ui.binding2.ContentVendorToolbarBinding
import app.ui.binding2.SelectedBrandLocationItemBinding
import app.analytics2.AnalyticsEvent
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import app.repository.UserPreferences
import app.analytics.screen.ScreenView
import androidx.fragment.app.Fragment
import com.telvinia.core.ext.launchAndRepeatWithViewLifecycle
import com.telvinia.ui.dialog.CustomDialog
import com.telvinia.ui.dialog.loadImage
import com.telvinia.ui.dialog.setDescription
import com.telvinia.ui.dialog.onNegative as setNegativeButton
import com.telvinia.ui.dialog.onPositive as setPositiveButton
import com.telvinia.ui.dialog.setPrimaryIcon
import com.telvinia.ui.dialog.setSecondaryIcon
import com.telvinia.ui.dialog.setTitle
import timber.log.Timber

/**
 * Also receives playback failures from TextureVideoPlayer through onError, which asks the view
 * model to retry.
 */
class BranchMenuFragment :
    BaseSnackBarFragment(R.layout.fragment_branch_menu),
    TextureVideoPlayer.ErrorListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; nonNullBinding casts it, so any view
     * access outside that window throws.
     */
    private var binding: BranchMenuBinding? = null
    internal val menuViewModel: BranchMenuViewModel by viewModel()
    private val navArgs: BranchMenuFragmentArgs by navArgs()

    internal val analyticsTracker: TrackerHub by inject()
    internal val cart: CartManager by inject()
    private val ordering: OrderingSession by inject()
    private val session: UserPreferences by inject()
    /**
     * Resolved with a named Koin qualifier; onCreate overwrites its placeholder before any price
     * is formatted.
     */
    internal val currencyFormatter: CurrencyFormatter by inject(named("COFE_CURRENCY_FORMATTER"))
    private val remoteConfig: RemoteFlags by inject()
    /**
     * Created in setupViews and shared by the span lookup in setupMenuItems and by the scroll
     * listener, which reads the first visible position from it.
     */
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Becomes true when the user starts dragging the list; while it is false, scrolling does not
     * move the tab selection; a user tab tap sets it back to false.
     */
    private var userScrolling = false
    /**
     * Raised just before the scroll listener selects a tab, so onTabSelected can tell that
     * selection apart from a user tap and skip scrolling the list; cleared there or when the
     * scroll state leaves dragging.
     */
    private var programmaticScrolling = false
    private lateinit var menuAdapterItem: MenuAdapter
    internal lateinit var newCartAdapter: CartAdapter
    private lateinit var brandVideoPlayer: TextureVideoPlayer
    internal lateinit var cartBottomSheetBehavior: BottomSheetBehavior<View>
    internal lateinit var cartLayoutBinding: CartSheetBinding
    private lateinit var contentToolbarBinding: ContentVendorToolbarBinding
    private lateinit var itemSelectedBrandLocationBinding: SelectedBrandLocationItemBinding
    /**
     * Mirrors the bottom sheet: set by expandCartSummary and collapseCartSummary.
     */
    internal var cartExpanded = false
    /**
     * Written by updateMinimumOrderText and read by expandCartSummary to decide whether the
     * minimum-order row is shown.
     */
    private var minimumDeliveryVisible = false
    private val loadingHandler: LoadingHandler by LoadingHandlerDelegate()

    /**
     * Built once in onCreate, added to the sheet behavior in setupViews and removed in
     * onDestroyView, so a recreated view registers the same instance again.
     */
    private lateinit var cartBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback

    /**
     * Depends on cartLayoutBinding and itemSelectedBrandLocationBinding from onCreateView and on
     * cartBottomSheetCallback from onCreate.
     */
    override fun setupViews() {
        brandVideoPlayer = TextureVideoPlayer()
        // Four columns; setupMenuItems decides how many of them each row uses.
        gridLayoutManager = GridLayoutManager(context, SPAN_COUNT)

        // Add always adds a quantity of one and remove decrements; cart item taps go to the view
        // model.
        newCartAdapter = CartAdapter(
            onCartItemClicked = { menuViewModel.onCartItemClicked(it) },
            onAddClicked = { cart.addItem(it, 1) },
            onRemoveClicked = { cart.decrementItem(it) }
        )

        cartBottomSheetBehavior = BottomSheetBehavior.from(nonNullBinding().cartContainerMenu)
        // The collapsed sheet stays visible at this height so the cart summary can still be seen.
        cartBottomSheetBehavior.peekHeight = resources.getDimensionPixelSize(R.dimen.height_cart_bottom_sheet_collapsed)
        cartLayoutBinding.cartRv.apply {
            adapter = newCartAdapter
            layoutManager = LinearLayoutManager(context)
        }
        cartLayoutBinding.checkoutProceedTv.setOnClickListener { navigateToFulfillment() }

        // Without this listener, dragging the sheet open or closed would not switch the summary
        // between its expanded and collapsed layouts.
        cartBottomSheetBehavior.addBottomSheetCallback(cartBottomSheetCallback)
        // A holder object lets the listener lambda reassign the value; NOT_FOUND marks that the
        // range has not been captured yet.
        val scrollRange = object {
            var value = NOT_FOUND
        }
        nonNullBinding().appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, _ ->
            if (scrollRange.value == NOT_FOUND) {
                scrollRange.value = appBarLayout.totalScrollRange
            }
        })
        itemSelectedBrandLocationBinding.infoButton.setOnClickListener { menuViewModel.onLocationClicked() }
        itemSelectedBrandLocationBinding.plansLayout.setOnClickListener { menuViewModel.onBrandClicked() }
        nonNullBinding().searchButton.setOnClickListener { menuViewModel.onSearchClicked() }
    }

    override fun observeViewModel() {
        observeState()
        observeViewEvents()
        // Launched in the view lifecycle scope, so both cart observers are cancelled when the view
        // is destroyed; each receives the STARTED state.
        viewLifecycleOwner.lifecycleScope.launch { CartStateObserverCoroutine(this@BranchMenuFragment, Lifecycle.State.STARTED, this@BranchMenuFragment) }
        viewLifecycleOwner.lifecycleScope.launch { CartEventObserverCoroutine(this@BranchMenuFragment, Lifecycle.State.STARTED, this@BranchMenuFragment) }
    }

    /**
     * After a successful sign-in, including one started from navigateToFulfillment, the menu state
     * is loaded again.
     */
    private fun setupAuthGraph() {
        setAuthResultCallbacks(
            onSuccess = { menuViewModel.refresh() }
        )
    }

    /**
     * The subscription details are passed on only when the success flag is true, with missing
     * strings turned into empty ones; refresh runs for every result on this key.
     */
    private fun setupFragmentResultGraph() {
        setFragmentResultListener("REQUEST_KEY_SUBSCRIPTION_CHECKOUT_SUCCESS") { _, bundle ->
            if (bundle.getBoolean("IS_SUBSCRIPTION_CHECKOUT_SUCCESS").isTrue()) {
                val name = bundle.getString("KEY_SUBSCRIPTION_NAME").orEmpty()
                val description = bundle.getString("KEY_SUBSCRIPTION_DESCRIPTION").orEmpty()
                val typeIcon = bundle.getString("KEY_SUBSCRIPTION_TYPE_ICON").orEmpty()
                menuViewModel.onSubscriptionSuccess(name, description, typeIcon)
            }
            menuViewModel.refresh()
        }
    }

    /**
     * Called only for states that have a branch description; all menu, tab and media bindings are
     * redone on each such emission.
     */
    private fun bindMenuState(state: BranchMenuUiState) {
        val binding = nonNullBinding()
        val menu = state.branchMenu

        binding.toolbarTitle.text = menu.brandInfo.name
        with(binding.menuBrandImageView) {
            isVisible = menu.brandInfo.hasLogoImage
            load(menu.brandInfo.logoImage)
        }

        bindBrandMedia(menu.brandInfo)
        bindBranchInfo(menu)
        setupMenuItems(state.menuItems, menu.brandInfo.name)
        setupScrollAndTabs(state.sectionIndicesMap)

        // Runs after bindBrandMedia so that, once video playback has failed, the hero-photo layout
        // replaces the video views set just before.
        if (state.hasVideoPlayBackError) bindVendorImage(menu.brandInfo)
        bindNotifier(state.notificationData)
    }

    private fun bindBranchInfo(menu: Menu) {
        // The ordering session gets the branch fields before the location views are bound.
        ordering.setBranchFields(menu)

        itemSelectedBrandLocationBinding.apply {
            shortAddress.text = menu.nameValue
            branchFulfillmentAvailable.text = menu.fulfillmentTypeTextValue
            branchFulfillmentAvailable.isVisible = menu.hasCurrentFulfillmentTypes
            branchStatus.setStatusColor(menu.branchInfoData.statusColor)
            branchStatus.text = menu.branchInfoData.statusDescriptionText

            discoveryCreditChip.isVisible = menu.isDiscoveryCredit
            discoveryCreditChip.text = menu.amountPerOrderValue
            plansLayout.isVisible = menu.brandInfo.isSubscriptionAvailable
            plansImage.load(menu.brandInfo.subscriptionTypeIconUrl)

            // Controlled only by the remote flag, separately from whether the plans layout itself
            // is visible.
            suggestBrandNew.isVisible = remoteConfig.isSubscriptionNewTagEnabled
        }
    }

    /**
     * Each call rebuilds both the tab strip and the adapter from the given list.
     */
    private fun setupMenuItems(items: List<MenuViewItem>, brandName: String) {
        val binding = nonNullBinding()

        // Tabs are added in the order sections appear in the list, so tab positions follow section
        // order. Each call replaces any tabs already present.
        binding.menuTabs.removeAllTabs()
        // Every item whose type is Section is expected to be a SectionTitleViewItem; the cast
        // throws for any other class.
        items
            .filter { it.getType() == ViewItemType.Section }
            .map { it as MenuViewItem.SectionTitleViewItem }
            .forEach { binding.menuTabs.addTab(binding.menuTabs.newTab().setText(it.title)) }

        // The adapter gets its own mutable copy, so later changes to it do not affect the caller's
        // list.
        menuAdapterItem = MenuAdapter(
            products = items.toMutableList(),
            brandName = brandName,
            onSignInClicked = { menuViewModel.onSignInClicked() },
            onHowItWorksClicked = { menuViewModel.onHowItWorksClicked() },
            onItemClicked = { menuViewModel.onItemClicked(it) }
        )

        // Item rows take ITEM_SPAN (2) of the four columns, so two items share a row; every other
        // view type fills the row. For example, a section, then three items, shows the header on
        // its own row, then two items, then the third item alone at half width.
        gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (menuAdapterItem.getItemViewType(position) == ViewItemType.Item.ordinal) {
                    ITEM_SPAN
                } else {
                    SPAN_COUNT
                }
            }
        }
        binding.itemsRv.adapter = menuAdapterItem
        binding.itemsRv.layoutManager = gridLayoutManager
    }

    /**
     * Choice order: profile video first, then hero photo, then the logo-on-placeholder layout.
     */
    private fun bindBrandMedia(brand: Brand) {
        if (brand.hasProfileVideo) {
            // Inside this branch hasProfileVideo is true, so the video is shown and the logo group
            // and image are hidden.
            contentToolbarBinding.videoView.isVisible = brand.hasProfileVideo
            contentToolbarBinding.menuBrandGroup.isVisible = brand.hasProfileVideo.not()
            contentToolbarBinding.brandImage.isVisible = brand.hasProfileVideo.not()
            // Passing this fragment as the error listener sends playback failures to onError.
            brandVideoPlayer.attach(
                contentToolbarBinding.videoView,
                brand.profileVideo,
                requireContext(),
                this
            )
        } else if (brand.hasHeroPhoto) {
            bindVendorImage(brand)
        } else {
            // Fallback layout: the placeholder drawable and the logo group are shown only when the
            // brand has a logo image.
            contentToolbarBinding.brandImage.isVisible = brand.hasLogoImage
            contentToolbarBinding.brandImage.setImageResource(R.drawable.background_branch_placeholder_alpha)
            with(contentToolbarBinding.menuBrandLogo) {
                load(brand.logoImage)
            }
            contentToolbarBinding.menuBrandLogoText.text = brand.name
            contentToolbarBinding.menuBrandGroup.isVisible = brand.hasLogoImage
        }
    }

    /**
     * Also reached after a video error; with a hero photo it shows only the image, and without one
     * it shows the video view and logo group instead and hides the image.
     */
    private fun bindVendorImage(brand: Brand) {
        contentToolbarBinding.menuBrandGroup.isVisible = !brand.hasHeroPhoto
        contentToolbarBinding.videoView.isVisible = !brand.hasHeroPhoto
        contentToolbarBinding.brandImage.isVisible = brand.hasHeroPhoto
        contentToolbarBinding.brandImage.let {
            it.load(brand.heroPhoto)
        }
    }

    /**
     * The icon is set only when present, so without one the view keeps whatever drawable it held
     * before.
     */
    private fun bindNotifier(data: NotificationData) {
        nonNullBinding().apply {
            branchNotifierLayout.isVisible = data.isNotificationVisible
            branchNotifierLayout.isEnabled = data.isEnabled
            branchNotifyTextView.text = data.title
            if (data.hasIcon()) notifyImageView.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), data.icon)
            )

            // A disabled notifier has its click listener removed so that taps do nothing, even if
            // an earlier state had enabled it.
            if (data.isEnabled) {
                branchNotifierLayout.setOnClickListener { menuViewModel.onNotifierClicked() }
            } else {
                branchNotifierLayout.setOnClickListener(null)
            }
        }
    }

    private fun navigateToFulfillment() {
        // The checkout tap is tracked before the auth check, so it is counted for signed-out users
        // as well.
        analyticsTracker.trackEvent(AnalyticsEvent.CartEvent.ProceedToCheckoutEvent)
        val inAuth = session.isAuthenticated
        if (inAuth.not()) {
            // Signed-out users go to the auth flow with the default request key; signed-in users
            // go straight to fulfillment.
            val direction = NavGraphDirections.globalActionAuth(AuthRequest.DefaultAuthRequest.key)
            findNavController().navigate(direction)
        } else {
            findNavController().navigate(R.id.fulfillmentActity)
        }
    }

    /**
     * Each pair holds (tab position, adapter position of that section's header), matched through
     * first and second below. Old listeners are cleared first so repeated state emissions do not
     * pile up listeners.
     */
    private fun setupScrollAndTabs(sectionIndices: List<Pair<Int, Int>>) {
        val binding = nonNullBinding()

        binding.itemsRv.clearOnScrollListeners()
        binding.menuTabs.clearOnTabSelectedListeners()
        binding.itemsRv.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any state other than dragging, that is settling or idle, ends a programmatic
                    // tab selection.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        userScrolling = true
                    } else {
                        programmaticScrolling = false
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Returns without doing anything when no layout manager has been created yet.
                    val firstVisiblePosition = gridLayoutManager?.findFirstVisibleItemPosition()
                        ?: return
                    // Only scrolls the user started update the tabs; a scroll caused by a tab tap
                    // does not.
                    if (!userScrolling) return
                    // Picks the section whose header is nearest the first visible row. With pairs
                    // (0,0), (1,5), (2,12) and first visible 7, the differences are 7, 2 and 5, so
                    // tab 1 is chosen.
                    val selectedIndex = findPairIndex(sectionIndices, firstVisiblePosition)
                    // NOT_FOUND (-1) is excluded here; index 0 selects the first section tab.
                    if (selectedIndex >= 0) {
                        val curTab = nonNullBinding()
                            .menuTabs
                            .getTabAt(selectedIndex)
                        // Set before select() so the tab listener returns early instead of
                        // scrolling the list back.
                        programmaticScrolling = true
                        curTab?.select()
                    }
                }
            }
        )

        binding.menuTabs.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // A selection made by the scroll listener uses up the flag and leaves the list
                    // where it is.
                    if (programmaticScrolling) {
                        programmaticScrolling = false
                        return
                    } else {
                        // After a user tap, the jump it causes must not reselect tabs until the
                        // user drags again.
                        userScrolling = false
                    }

                    val position = tab.position
                    // A tab with no matching pair leaves the list unchanged.
                    val scrollToItem = sectionIndices.firstOrNull { section -> section.first == position }
                    if (scrollToItem != null) {
                        val layoutManager = binding
                            .itemsRv
                            .layoutManager as GridLayoutManager

                        // An offset of 0 puts the section header at the top of the list.
                        layoutManager.scrollToPositionWithOffset(scrollToItem.second, 0)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            }
        )
    }

    internal fun showUpgradeDialog(title: String, description: String, @DrawableRes image: Int, positiveText: String, negativeText: String) {
        val alertDialog = createDialog(requireContext(), UpgradeDialogBuilder(title, description, image, positiveText, negativeText, this))
        alertDialog.show()
    }

    /**
     * Runs the dialog on the activity's UI thread; nothing is shown when the fragment is not
     * attached.
     */
    internal fun showSubscribedTierDialog(logoUrl: String, tier: String) {
        val activity = activity
        if (activity != null) {
            activity.runOnUiThread { showTierDialog(logoUrl, tier) }
        }
    }

    private fun showTierDialog(logoUrl: String, tier: String) {
        val bottomLayoutBinding =
            AlertdialogRewardsPopupBinding.inflate(LayoutInflater.from(context))
        // The dialog is shown first and filled in afterwards; the window background is made
        // transparent so the popup layout's own shape is visible.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(bottomLayoutBinding.root)
            .show()

        // An empty URL leaves the logo view as it is in the layout.
        if (logoUrl.isNotEmpty()) bottomLayoutBinding.logoIv.load(logoUrl)
        bottomLayoutBinding.tierTv.text = tier
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        // Opens the rewards status screen and then closes the popup.
        bottomLayoutBinding.viewRewardsTv.setOnClickListener {
       val intent = Intent(requireActivity(), RewardsStatusActivity::class.java)
            startActivity(intent)
            dialog.dismiss()
        }

        bottomLayoutBinding.closeIv.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun showErrorMessage(message: String) {
        ErrorBannerHelper.showErrorBanner(nonNullBinding().vendorContainer, context, message)
    }

    /**
     * Called by the video player on playback failure.
     */
    override fun onError() {
        menuViewModel.onRetry()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currencyFormatter.placeholder = ""

        // A branch id in the plain arguments takes precedence over the navigation argument; a
        // missing orderId becomes an empty string.
        val brandLocationId = arguments?.getString(BRANCH_ID_KEY) ?: navArgs.brandLocationId
        val orderId = arguments?.getString("orderId") ?: ""
        menuViewModel.load(brandLocationId, orderId, navArgs.fulfillmentType)

        // Only expanded and collapsed states switch the summary; dragging, settling and other
        // states are ignored.
        cartBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> expandCartSummary()
                    BottomSheetBehavior.STATE_COLLAPSED -> collapseCartSummary()
                    else -> Unit
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        }

        cartBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> expandCartSummary()
                    BottomSheetBehavior.STATE_COLLAPSED -> collapseCartSummary()
                    else -> Unit
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        }
        // Result listeners are registered in onCreate, so they are in place before any auth or
        // subscription result comes back; then the menu is refreshed.
        setupAuthGraph()
        setupFragmentResultGraph()
        menuViewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cart sheet, toolbar and selected-location sub-bindings are cached here for
        // setupViews and the bind methods.
        binding = BranchMenuBinding.inflate(inflater, container, false)
        cartLayoutBinding = nonNullBinding()
            .branchMenuCartLayout

        contentToolbarBinding = nonNullBinding()
            .contentToolbarLayout

        itemSelectedBrandLocationBinding = contentToolbarBinding.selectedBrandLocation

        return nonNullBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released and the sheet callback removed before the binding is dropped.
        brandVideoPlayer.release()
        cartBottomSheetBehavior.removeBottomSheetCallback(cartBottomSheetCallback)
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button pops the navigation back stack.
        if (item.itemId == android.R.id.home) {
            findNavController().popBackStack()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Uses the singular string only for exactly one product; zero and larger totals use the plural
     * string.
     */
    internal fun updateCartCount() {
        val totalQuantity = cart.getTotalQuantity()
        if (totalQuantity == 1) {
            cartLayoutBinding.topRightValueTv.text =
                getString(R.string.one_product_in_cart, cart.getTotalQuantity().toString())
        } else {
            cartLayoutBinding.topRightValueTv.text =
                getString(R.string.total_products_in_cart, cart.getTotalQuantity().toString())
        }
    }

    /**
     * Builds bold item names followed by the unavailable message. Fewer than two names use the
     * singular text, and an empty list gives just a space before it; two names become "A and B";
     * three or more, e.g. A, B, C with "and", become "A, B and C", followed by the plural text.
     */
    internal fun buildMissingItemsText(missingItems: List<String>, and: String): CharSequence {
        if (missingItems.size < 2) {
            return SpannableStringBuilder().also { text ->
                text.append(missingItems.joinToString(), StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                text.append(" ")
                text.append(getString(R.string.branch_detail_not_available_dialog_description_singular))
            }
                .let { text -> SpannedString.valueOf(text) }
        }

        if (missingItems.size == 2) {
            return SpannableStringBuilder().also { text ->
                text.append(missingItems.first(), StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                text.append(" $and ")
                text.append(missingItems.last(), StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                text.append(" ")
                text.append(getString(R.string.branch_detail_not_available_dialog_description_plural))
            }.let { missingItemsText -> SpannedString.valueOf(missingItemsText) }
        }

        val leadItems = missingItems.dropLast(1) // the last item is appended after the conjunction
        return SpannableStringBuilder().also { text ->
            leadItems.forEachIndexed { index, item ->
                text.append(item, StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Commas go only between the leading items; none is added before the conjunction.
                if (index != (leadItems.size - 1)) text.append(", ")
            }
            text.append(" $and ")
            text.append(missingItems.last(), StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            text.append(" ")
            text.append(getString(R.string.branch_detail_not_available_dialog_description_plural))
        }.let { missingItemsText -> SpannedString.valueOf(missingItemsText) }
    }

    /**
     * The top-right field changes back from the product count to the formatted cart total, and the
     * expanded-only views are hidden.
     */
    fun collapseCartSummary() {
        cartExpanded = false
        cartLayoutBinding.topRightValueTv.text = currencyFormatter.format(cart.getTotal())
        cartLayoutBinding.expandedGroup.hide()
        cartLayoutBinding.minimumDeliveryInfo.hide()

        cartLayoutBinding.vendorName.show()
        cartLayoutBinding.locationName.show()
        cartLayoutBinding.totalItemsTv.show()
    }

    /**
     * Delivery takes priority: with both options and both minimums set, e.g. 20 and 35, the
     * combined string is used; express alone uses its own string; if neither has a minimum, the
     * flag is cleared and the text is left unchanged.
     */
    internal fun updateMinimumOrderText() {
        val isDelivery = ordering.isDeliveryEnabled()
        val isExpress = ordering.isExpressDeliveryEnabled()
        val minDelivery = ordering.getMinDeliveryAmount()
        val minExpress = ordering.getMinExpressDeliveryAmount()
        // Set to true up front; only the else branch clears it.
        minimumDeliveryVisible = true
        when {
            isDelivery && minDelivery != null -> {
                val deliveryText = currencyFormatter.format(minDelivery)
                if (isExpress && minExpress != null) {
                    val expressText = currencyFormatter.format(minExpress)
                    cartLayoutBinding.minimumOrder.text = getString(
                        R.string.cart_min_order_delivery_and_express,
                        deliveryText,
                        expressText
                    )
                } else {
                    cartLayoutBinding.minimumOrder.text = getString(
                        R.string.cart_min_order_delivery,
                        deliveryText
                    )
                }
            }
            isExpress && minExpress != null -> {
                val expressText = currencyFormatter.format(minExpress)
                cartLayoutBinding.minimumOrder.text = getString(
                    R.string.cart_min_order_express,
                    expressText
                )
            }
            else -> minimumDeliveryVisible = false
        }
    }

    /**
     * The same top-right field now shows the item count in place of the total; the minimum-order
     * row follows the flag set by updateMinimumOrderText.
     */
    fun expandCartSummary() {
        cartExpanded = true
        updateCartCount()

        cartLayoutBinding.vendorName.show()
        cartLayoutBinding.locationName.show()
        cartLayoutBinding.minimumDeliveryInfo.visibility = if (minimumDeliveryVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        cartLayoutBinding.expandedGroup.show()
        cartLayoutBinding.totalItemsTv.hide()
    }

    /**
     * Linear scan for the pair whose second value is nearest the position, returning its first
     * value; on a tie the earlier pair wins; an empty list gives NOT_FOUND.
     */
    private fun findPairIndex(pairList: List<Pair<Int, Int>>, recyclePosition: Int): Int {
        return if (pairList.isNotEmpty()) {
            var closestIndex = 0
            var minDiff = Math.abs(pairList[0].second - recyclePosition)

            for (i in 1 until pairList.size) {
                val diff = Math.abs(pairList[i].second - recyclePosition)
                if (diff < minDiff) {
                    closestIndex = i
                    minDiff = diff
                }
            }
            pairList[closestIndex].first
        } else {
            NOT_FOUND
        }
    }

    /**
     * Throws if called before onCreateView or after onDestroyView, when binding is null.
     */
    internal fun nonNullBinding(): BranchMenuBinding = binding as BranchMenuBinding

    override fun getToolbar(): Toolbar = nonNullBinding().toolbarVendor

    override fun onResume() {
        super.onResume()
        // The screen view is tracked on every resume, including a return from another screen.
        analyticsTracker.trackView(ScreenView.BranchMenuView)
    }

    companion object {
        /**
         * Read from the fragment arguments in onCreate before falling back to navArgs.
         */
        const val BRANCH_ID_KEY = "branchId"
        const val CLOSED_MENU_BRAND_KEY = "isClosedMenuBrand"

        private const val NOT_FOUND = -1
        /**
         * Grid width in columns; ITEM_SPAN of 2 makes item cells half a row wide.
         */
        private const val SPAN_COUNT = 4
        private const val ITEM_SPAN = 2

        private const val NONE_TYPE = 0
        private const val ONE_TYPE = 1
        private const val TWO_TYPE = 2
    }

    /**
     * Loading is updated on every emission; the content group and menu bindings change only when
     * the state has a branch description, so other states leave the last bound content in place.
     */
    private fun observeState() {
        launchAndRepeatWithViewLifecycle {
            menuViewModel.viewState.collect { state ->
                loadingHandler.setLoading(state.isLoading)
                nonNullBinding().contentToolbarLayout.contentGroup.isVisible = state.hasBranchDescription()
                if (state.hasBranchDescription()) {
                    bindMenuState(state)
                }
            }
        }
    }

    /**
     * Events are handed to DialogEventCollector, which receives this fragment, while the view
     * lifecycle is active.
     */
    private fun observeViewEvents() {
        launchAndRepeatWithViewLifecycle {
            menuViewModel.collectEvents(DialogEventCollector(this@BranchMenuFragment))
        }
    }

    /**
     * Expects a ShowBuyPlanSuccessDialog event and throws ClassCastException otherwise; after the
     * first cast, event is smart-cast, so the later fields can be read directly.
     */
    internal class SuccessDialogBuilder(
        private val event: MenuEvent,
        private val fragment: BranchMenuFragment
    ) : (CustomDialog) -> Unit {
        override fun invoke(dialog: CustomDialog) {
            with(dialog) {
                setTitle((event as MenuEvent.ShowBuyPlanSuccessDialog).subscriptionTitle)
                setDescription(event.subscriptionDescription)
                setSecondaryIcon(R.drawable.background_subscription_success_popup)
                loadImage((event as MenuEvent.ShowBuyPlanSuccessDialog).subscriptionTypeIcon)
                // Confirming tells the view model the purchase success was seen.
                setPositiveButton(event.buttonText) {
                    fragment.menuViewModel.onBuyPlanSuccessConfirmed()
                }
            }
        }

    }

    /**
     * The positive button only logs; the dialog is handled by CustomDialog.
     */
    internal class NotAvailableDialogBuilder(
        private val fragment: BranchMenuFragment,
        private val description: CharSequence
    ) : (CustomDialog) -> Unit {
        override fun invoke(dialog: CustomDialog) {
            with(dialog) {
                setTitle(fragment.getString(R.string.branch_detail_not_available_dialog_title))
                setDescription(description)
                setPrimaryIcon(R.drawable.ic_reorder_menu_available)
                setPositiveButton(fragment.getString(R.string.branch_detail_not_available_dialog_positive)) {
                    Timber.i("Continue to Branch Menu clicked")
                }
            }
        }
    }

    /**
     * The event must be a PartialItems event; confirming passes its order to the view model, while
     * the negative button only logs.
     */
    internal class PartialAvailableDialogBuilder(
        private val fragment: BranchMenuFragment,
        private val description: CharSequence,
        private val event: MenuEvent
    ) : (CustomDialog) -> Unit {
        override fun invoke(dialog: CustomDialog) {
            with(dialog) {
                setTitle(fragment.getString(R.string.branch_detail_partial_available_dialog_title))
                setDescription(description)
                setPrimaryIcon(R.drawable.ic_reorder_menu_available)
                setPositiveButton(fragment.getString(R.string.branch_detail_partial_available_dialog_positive)) {
                    fragment.menuViewModel.onPartialOrderConfirmed((event as MenuEvent.PartialItems).order)
                }
                setNegativeButton(fragment.getString(R.string.branch_detail_partial_available_dialog_negative)) {
                    Timber.i("Abandon Cart clicked")
                }
            }
        }
    }
}
