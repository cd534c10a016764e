/*
 * Shows one brand location's menu screen with a brand header, a tabbed grid of menu rows and a
 * bottom-sheet cart, filled in by MenuBrandLocationViewModel through the MenuBrandLocationView
 * callbacks. onCreate starts the location load, onCreateView attaches this fragment to the view
 * model, and onViewCreated sets up the cart sheet and handles availability events as dialogs. The
 * view model then calls the bind and load methods, and these write straight into views. The
 * injected orderForm is shared state: bindBrandLocation writes the location into it, and
 * updateMinOrderText reads it back whenever the currency or the cart changes. Tabs and the grid
 * stay in step through the (tab index, adapter position) pairs given to bindBranchPairs, with two
 * flags keeping a scroll and a tab change from driving each other.
 */
package com.solbenex.ui.features.brandLocationMenu

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.apollographql.apollo.cofe.BrandLocation
import com.apollographql.apollo.cofe.fragment.a_2
import com.apollographql.apollo.cofe.p0_2
import com.apollographql.apollo.cofe.type.z0_2
import com.solbenex.AppIds
import com.solbenex.AppNavDirections
import com.solbenex.R
import com.solbenex.analytics.event.AnalyticsEvents
import com.solbenex.analytics.view.AnalyticsScreens
import com.solbenex.cofe.cart.CartItem
import com.solbenex.cofe.cart.CartStore
import com.solbenex.cofe.ui.auth.AuthRequests
import com.solbenex.cofe.ui.base.FlowObserver
import com.solbenex.cofe.ui.country.CountryListViewModel
import com.solbenex.cofe.ui.country.CountrySelectionViewModel
import com.solbenex.data.repository.CofeRepository
import com.solbenex.extensions.hide
import com.solbenex.extensions.isEmptyToken
import com.solbenex.extensions.layoutAnnotation
import com.solbenex.extensions.orFalse
import com.solbenex.extensions.show
import com.solbenex.helpers.MenuRowKind
import com.solbenex.helpers.TextFormatter
import com.solbenex.helpers.ui.BrandVideoPlayer
import com.solbenex.helpers.ui.SnackbarHelper
import com.solbenex.ui.dialog.cofeDialog
import com.solbenex.ui.features.rewards.info.RewardsInfoActivity
import com.solbenex.ui.features.store.main.StoreActivity
import com.solbenex.ui.features.userprofile.rewards.RewardsStatusActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import annotations.FragmentLayout
import orderform.OrderForm
import cartadapter.CartItemsAdapter
import menuadapter.MenuItemsAdapter
import menumodel.MenuRow
import tracking.AnalyticsTracker

/**
 * Acts as the view that the view model drives between attach in onCreateView and detach in
 * onDestroyView. Many of the overridden callbacks find their views through requireView(), so they
 * must only run while a view exists.
 */
@FragmentLayout(layout = R.layout.fragment_brandlocation_menu)
class MenuBrandLocationFragment : Fragment(), MenuBrandLocationView {

    /**
     * Assigned in bindMenuItems. The span size lookup set up there reads it for each position.
     */
    private lateinit var menuAdapterItem: MenuItemsAdapter
    /**
     * Its add and remove callbacks change the cart store. The cart state collector in
     * setupCartSheet then submits the new list back to this adapter.
     */
    private lateinit var newCartAdapter: CartItemsAdapter
    /**
     * Assigned in setupCartSheet just before setupCartBottomSheet registers a callback on it.
     * Reading it earlier throws, because it is lateinit.
     */
    private lateinit var cartBottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Created in onCreate with four spans and read with !! in bindMenuItems, so binding menu items
     * needs onCreate to have run first.
     */
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Becomes true only when the list enters the dragging state. While it is true, scrolling moves
     * the selected tab. A tab selection handled in b sets it back to false.
     */
    private var isUserScrolling = false
    /**
     * Raised just before a scroll-driven tab change, so that b skips its own grid scroll for that
     * change. b clears it, and so does any scroll state other than dragging.
     */
    private var isTabSelectedFromScroll = false

    /**
     * Keeps the inflated layout between onCreateView calls. Only the first call inflates; later
     * calls return the same view object.
     */
    private var mContent: View? = null
    private var wasNull = true

    private val analytics: AnalyticsTracker by inject()

    private val cart: CartStore by inject("CART")

    private val orderForm: OrderForm by inject("ORDER_FORM")

    private val dataManager: CofeRepository by inject()

    private val countryManager: CountryListViewModel by inject()

    private val cofeCurrencyFormatter: CountrySelectionViewModel by inject()

    /**
     * Typed with this fragment's view interface, and handed this fragment through attach in
     * onCreateView.
     */
    private val menuViewModelBrandLocation: MenuBrandLocationViewModel<MenuBrandLocationView> by viewModel()

    private var isCartExpanded = false
    /**
     * Written by updateMinOrderText and read by showCollapsedCart to decide whether the minimum
     * delivery info is visible.
     */
    private var isMinOrderPanelDisplayed = false

    /**
     * Set in setupToolbar. Used as the collapsed toolbar title and passed to each menu adapter
     * that bindMenuItems builds.
     */
    private var brandTitle = ""

    /**
     * Its player is released in onDestroyView, so playBrandVideo only has effect while the view
     * exists.
     */
    private val brandVideo = BrandVideoPlayer()

    /**
     * Builds the styled branch list: names are bold, the and word goes between the last two names,
     * and a singular or plural description follows. For example, ["A"] gives "A" plus the singular
     * text; ["A","B"] gives "A and B" plus the plural text; and ["A","B","C"] gives "A, B and C"
     * plus the plural text.
     */
    private fun buildBranchNamesText(missingItems: List<String>, and: String): CharSequence {
        return if (missingItems.size < 2) {
            buildSpannedString {
                bold {
                    append(missingItems.joinToString())
                }
                append(" ")
                append(getString(R.string.branch_detail_not_available_dialog_description_singular))
            }
        } else if (missingItems.size == 2) {
            buildSpannedString {
                bold { append(missingItems.first()) }
                append(" $and ")
                bold { append(missingItems.last()) }
                append(" ")
                append(getString(R.string.branch_detail_not_available_dialog_description_plural))
            }
        } else {
            // Every name except the last is bold, with ", " between them. No comma follows the
            // last of these, because " and " and the final name come next.
            missingItems.dropLast(1).let { branches ->
                buildSpannedString {
                    branches.forEachIndexed { index, name ->
                        bold { append(name) }
                        if (index != branches.size - 1) {
                            append(", ")
                        }
                    }

                    append(" $and ")

                    bold {
                        append(missingItems.last())
                    }

                    append(" ")

                    append(getString(R.string.branch_detail_not_available_dialog_description_plural))
                }
            }
        }
    }

    /**
     * Picks the minimum-order wording from the location stored in orderForm. A minimum counts only
     * when it is non-null and its fulfillment type appears in the list that d() returns. For
     * example, delivery 10 and express 20 with both types present gives the combined string, and
     * with only EXPRESS_DELIVERY present it gives the express-only string.
     */
    private fun updateMinOrderText() {
        val o = orderForm.brandLocation?.d()
        val isExpressDeliveryFulfillment = o?.contains(z0_2.EXPRESS_DELIVERY).orFalse()
        val isDeliveryFulfillment = o?.contains(z0_2.DELIVERY).orFalse()
        val minOrder = orderForm.brandLocation?.e()

        // Set the min order for the normal Delivery cart panel (if applicable)
        val minOrderDelivery = minOrder?.h()
        val minOrderExpress = minOrder?.i()

        // Starts by assuming the panel is shown. Only the final else branch, where neither minimum
        // applies, clears the flag.
        isMinOrderPanelDisplayed = true
        // Delivery is checked first, so express alone only reaches the second branch when the
        // delivery minimum is null or delivery is not offered.
        when {
            minOrderDelivery != null && isDeliveryFulfillment -> {
                val deliveryMin = cofeCurrencyFormatter.format(minOrderDelivery)
                when {
                    minOrderExpress != null && isExpressDeliveryFulfillment -> {
                        // Delivery and Express Min Order
                        val expressMin = cofeCurrencyFormatter.format(minOrderExpress)
                        requireView().findViewById<TextView>(AppIds.Id.minimumOrderText).text = getString(R.string.cart_min_order_delivery_and_express, deliveryMin, expressMin)
                    }
                    else -> {
                        // Only Delivery Min Order
                        requireView().findViewById<TextView>(AppIds.Id.minimumOrderText).text = getString(R.string.cart_min_order_delivery, deliveryMin)
                    }
                }
            }
            minOrderExpress != null && isExpressDeliveryFulfillment -> {
                val expressMin = cofeCurrencyFormatter.format(minOrderExpress)
                // Only Express Min Order
                requireView().findViewById<TextView>(AppIds.Id.minimumOrderText).text = getString(R.string.cart_min_order_express, expressMin)
            }
            else -> isMinOrderPanelDisplayed = false
        }
    }

    /**
     * pairList must not be empty, because pairList[0] is read before the loop. The strict < keeps
     * the earliest pair on a tie. For example, with [(0,0),(1,5),(2,12)] and position 7, the
     * distances are 7, 2 and 5, so the result is 1.
     */
    private fun findNearestRecyclePosition(pairList: List<Pair<Int, Int>>, recyclePosition: Int): Int {
        // Returns the first value of the pair whose second value is closest to the given position
        var index = 0
        var min = Math.abs(pairList[index].second - recyclePosition)
        for (i in pairList.indices) {
            val m = Math.abs(pairList[i].second - recyclePosition)
            if (m < min) {
                min = m
                index = i
            }
        }
        return pairList[index].first
    }

    /**
     * Starts the rewards status screen and then dismisses the popup. The view argument is not
     * read.
     */
    private fun openRewardsStatus(dialog: AlertDialog, view: View) {
        val intent = Intent(requireActivity(), RewardsStatusActivity::class.java)
        startActivity(intent)
        dialog.dismiss()
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Inflates the popup layout without a parent and builds the dialog around it. The logo loads
     * only when a non-empty URL is given. The window background is made transparent so that only
     * the layout's own shape shows. Both buttons close the dialog; one of them first opens rewards
     * status.
     */
    private fun showRewardsPopup(brandLogo: String?, tier: p0_2.j_2?) {
        val view = LayoutInflater.from(context).inflate(R.layout.alertdialog_rewards_popup, null)
        val dialog = AlertDialog.Builder(requireContext())
            .M(view)
            .O()
        if (!brandLogo.isNullOrEmpty()) {
            val image = view.findViewById<ImageView>(AppIds.Id.logoIv)
            image.load(brandLogo)
        }
        view.findViewById<TextView>(AppIds.Id.rewardsTierText).text = TextFormatter.formatRewards(context, tier)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<TextView>(AppIds.Id.viewRewardsButton).setOnClickListener { rewardsView: View -> openRewardsStatus(dialog, rewardsView) }
        view.findViewById<ImageView>(AppIds.Id.closeDialogButton).setOnClickListener { cancelView: View -> dismissDialog(dialog, cancelView) }
    }

    /**
     * Uses the singular string only for exactly one item, so zero items also get the plural
     * string. This writes into the same text view that the cart collector fills with the total.
     */
    private fun updateCartItemCount() {
        if (cart.itemCount == 1) {
            requireView().findViewById<TextView>(AppIds.Id.cartSummaryText).text = getString(R.string.one_product_in_cart, cart.itemCount.toString())
        } else {
            requireView().findViewById<TextView>(AppIds.Id.cartSummaryText).text = getString(R.string.total_products_in_cart, cart.itemCount.toString())
        }
    }

    /**
     * Reacts only to the collapsed and expanded states, calling showExpandedCart and
     * showCollapsedCart respectively. Dragging, settling and other states change nothing, and
     * slide offsets are ignored.
     */
    private fun setupCartBottomSheet() {
        cartBottomSheetBehavior.U(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> showExpandedCart()
                        BottomSheetBehavior.STATE_EXPANDED -> showCollapsedCart()
                    }
                }
            }
        )
    }

    private fun onBottomCartClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        navigateToFulfillment()
    }

    /**
     * Always records the checkout tap first. When isEmptyToken reports true for the stored token,
     * the user goes to the auth flow and returns early. Otherwise the user goes to the fulfillment
     * screen.
     */
    private fun navigateToFulfillment() {
        analytics.track(AnalyticsEvents.Brand.Cart.CHECKOUT_TAPPED)
        if (isEmptyToken(dataManager.authToken)) {
            // Uses the same request key that onCreate listens on for a fragment result. A
            // successful auth therefore reloads the brand location when the user comes back.
            val authReqType = AuthRequests.BranchDetailRequest.key
            val action = AppNavDirections.globalActionAuth(authReqType)
            findNavController().navigate(action)
            return
        }

        findNavController().s(R.id.fulfillmentActity)
    }

    /**
     * Does nothing when brandId is null. Otherwise the three brand values go into a nested bundle
     * under "extra.arguments", not as separate extras.
     */
    override fun openBrandRewardsInfo(brandId: String?, brandName: String?, brandLogo: String?) {
        if (brandId != null) {
            val bundle = Bundle().apply {
                putString("brand.id", brandId)
                putString("brand.name", brandName)
                putString("brand.logo", brandLogo)
            }

            val intent = Intent(requireActivity(), RewardsInfoActivity::class.java).apply {
                putExtra("extra.arguments", bundle)
            }
            startActivity(intent)
        }
    }

    /**
     * Each pair holds a tab index first and an adapter position second. Scrolling the grid selects
     * the tab whose section position is nearest, and choosing a tab scrolls the grid to that tab's
     * section.
     */
    override fun bindBranchPairs(pairList: List<Pair<Int, Int>>) {
        requireView().findViewById<RecyclerView>(AppIds.Id.menuRecyclerView).q(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging marks the scroll as user driven. Idle or settling clears the
                // scroll-origin flag, so a later tab selection is treated as the user's own.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserScrolling = true
                } else {
                    isTabSelectedFromScroll = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // t2() on the grid layout manager supplies the adapter position compared against
                // the pairs. When the manager is null, nothing happens.
                val currentItem = gridLayoutManager?.t2()
                if (currentItem != null) {
                    if (isUserScrolling) {
                        // Checks view rather than calling requireView(), so a scroll callback
                        // arriving after the view is gone returns quietly.
                        if (view?.findViewById<View>(AppIds.Id.menuTabLayout) != null) {
                            val tabPosition = findNearestRecyclePosition(pairList, currentItem)
                            val tab = requireView().findViewById<TabLayout>(AppIds.Id.menuTabLayout).getTabAt(tabPosition)
                            // Set before r() is called on the tab, so that a following b call sees
                            // it and does not scroll the grid back.
                            isTabSelectedFromScroll = true
                            tab?.r()
                        }
                    }
                }
            }
        })

        // get item positions and bind to tabs
        requireView().findViewById<TabLayout>(AppIds.Id.menuTabLayout).d(object : TabLayout.f_2 {
            override fun c(tab: TabLayout.Tab) {
            }

            override fun a(tab: TabLayout.Tab) {
            }

            // Returns early for a scroll-driven change, clearing the flag. Otherwise it stops tab
            // tracking until the next drag and jumps the grid to the section matching the tab's
            // k() value.
            override fun b(tab: TabLayout.Tab) {
                if (isTabSelectedFromScroll) {
                    isTabSelectedFromScroll = false
                    return
                }

                isUserScrolling = false
                // When no pair matches the tab, the grid is left where it is.
                val category = pairList.firstOrNull { it.first == tab.k() }
                if (category != null) {
                    requireView().findViewById<RecyclerView>(AppIds.Id.menuRecyclerView).layoutManager.let {
                        (it as GridLayoutManager).scrollToPositionWithOffset(category.second, 0)
                    }
                }
            }
        })
    }

    /**
     * Hides the video surface and the brand logo group, then shows the static vendor image loaded
     * from the given URL, which may be null.
     */
    override fun loadVendorImage(photoUrl: String?) {
        requireView().findViewById<TextureView>(AppIds.Id.brandVideoTexture).visibility = View.INVISIBLE
        requireView().findViewById<Group>(AppIds.Id.menuBrandGroup).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(AppIds.Id.bgVendorImage).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(AppIds.Id.bgVendorImage).load(photoUrl)
    }

    /**
     * Builds the cart adapter and bottom sheet with its collapsed peek height, wires the checkout
     * button, and starts two collectors tied to the view lifecycle. repeatOnLifecycle stops
     * collecting below STARTED and starts again when the view returns to STARTED.
     */
    fun setupCartSheet() {
        newCartAdapter = CartItemsAdapter(addItem = { item: CartItem ->
            cart.add(item, 1)
        }, removeItem = { item: CartItem ->
            cart.remove(item)
        })

        cartBottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById<View>(AppIds.Id.cartContainerMenu)).apply {
            G0(resources.getDimensionPixelSize(R.dimen.cart_peek_height_collapsed))
        }

        requireView().findViewById<RecyclerView>(AppIds.Id.cartRecyclerView).let { recyclerView ->
            recyclerView.adapter = newCartAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }

        requireView().findViewById<TextView>(AppIds.Id.cartCheckoutButton).setOnClickListener { view: View -> onBottomCartClicked(view) }
        setupCartBottomSheet()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Listen once to currency
                countryManager.countrySelection.collectLatest {
                    cofeCurrencyFormatter.setCurrency(it.countryId)

                    // Initially update totals once
                    updateMinOrderText()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Listen to cart
                cart.state.collectLatest {
                    newCartAdapter.submitList(it.list)

                    // Update Collapsed Cart Totals
                    requireView().findViewById<TextView>(AppIds.Id.cartSummaryText).text = cofeCurrencyFormatter.format(
                        it.total
                    )

                    // Update Minimum Order
                    updateMinOrderText()
                }
            }
        }
    }

    fun showProgress() {
        requireView().findViewById<ProgressBar>(AppIds.Id.progressBar).visibility = View.VISIBLE
    }

    /**
     * Shows the placeholder background with the brand name while the video surface stays hidden.
     * The logo loads only when favicon is non-null.
     */
    override fun bindBrandHeader(brandName: a_2.g_2, favicon: String?) {
        requireView().findViewById<TextureView>(AppIds.Id.brandVideoTexture).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(AppIds.Id.bgVendorImage).setImageResource(R.drawable.background_branch_placeholder_alpha)
        favicon?.let {
            requireView().findViewById<ImageView>(AppIds.Id.menuBrandLogoImageView).load(it)
        }
        requireView().findViewById<TextView>(AppIds.Id.menuBrandNameTextView).text = TextFormatter.brandNameText(brandName)
        // The logo group is GONE when favicon is null or empty, and VISIBLE otherwise.
        requireView().findViewById<View>(AppIds.Id.menuBrandGroup).visibility = when (favicon.isNullOrEmpty()) {
            true -> View.GONE
            else -> View.VISIBLE
        }

        requireView().findViewById<ImageView>(AppIds.Id.bgVendorImage).visibility = View.VISIBLE
    }

    /**
     * Called by the sheet callback on the collapsed state. It shows the formatted cart total and
     * the expanded group, and hides the vendor, location and item-count views.
     */
    fun showExpandedCart() {
        isCartExpanded = false
        requireView().findViewById<TextView>(AppIds.Id.cartSummaryText).text = cofeCurrencyFormatter.format(cart.total)

        show(requireView().findViewById<View>(AppIds.Id.expandedGroup))
        show(requireView().findViewById<View>(AppIds.Id.minimumDeliveryInfo))

        hide(requireView().findViewById<View>(AppIds.Id.vendorName))
        hide(requireView().findViewById<View>(AppIds.Id.locationName))
        hide(requireView().findViewById<View>(AppIds.Id.totalItemsTv))
    }

    fun hideProgress() {
        requireView().findViewById<ProgressBar>(AppIds.Id.progressBar).visibility = View.GONE
    }

    /**
     * Called by the sheet callback on the expanded state. It shows the item count and hides the
     * expanded group.
     */
    fun showCollapsedCart() {
        isCartExpanded = true
        updateCartItemCount()

        hide(requireView().findViewById<View>(AppIds.Id.vendorName))
        hide(requireView().findViewById<View>(AppIds.Id.locationName))
        // Depends on the flag from the latest updateMinOrderText call, so it is only current after
        // that has run for the present cart.
        requireView().findViewById<View>(AppIds.Id.minimumDeliveryInfo).visibility = if (isMinOrderPanelDisplayed) View.VISIBLE else View.GONE

        hide(requireView().findViewById<View>(AppIds.Id.expandedGroup))
        show(requireView().findViewById<View>(AppIds.Id.totalItemsTv))
    }

    override fun showVendorSnackbar(message: String) {
        // Skips the snackbar when the view or its vendor container is missing, instead of letting
        // requireView() throw.
        if (view?.findViewById<View>(AppIds.Id.vendorContainer) != null) {
            SnackbarHelper.showSnackbar(requireView().findViewById(AppIds.Id.vendorContainer), context, message)
        }
    }

    /**
     * The view model goes in as the fourth argument to the player. The logo group is hidden while
     * the video plays.
     */
    override fun playBrandVideo(videoUrl: String) {
        brandVideo.play(
            requireView().findViewById<TextureView>(AppIds.Id.brandVideoTexture),
            videoUrl, context, menuViewModelBrandLocation
        )
        requireView().findViewById<Group>(AppIds.Id.menuBrandGroup).visibility = View.INVISIBLE
    }

    /**
     * Rebuilds the tabs and the grid from the rows. A tab's index matches its section's order
     * among the SECTION rows, which is how bindBranchPairs pairs are read.
     */
    override fun bindMenuItems(
        location: a_2,
        menuItems: List<MenuRow>
    ) {
        // Clears old tabs first, so a second bind does not append duplicates.
        requireView().findViewById<TabLayout>(AppIds.Id.menuTabLayout).removeAllTabs()
        for (i in 0 until menuItems.size) {
            if (menuItems[i].type == MenuRowKind.Type.SECTION) {
                requireView().findViewById<TabLayout>(AppIds.Id.menuTabLayout).e(
                    requireView().findViewById<TabLayout>(AppIds.Id.menuTabLayout).newTab()
                        .D(
                            TextFormatter.sectionTitle(
                                context,
                                menuItems[i].section?.e()
                            )
                        )
                )
            }
        }
        // The adapter gets brandTitle as it is at this moment. It stays empty until setupToolbar
        // has run.
        menuAdapterItem = MenuItemsAdapter(
            menuItems,
            brandTitle,
            menuViewModelBrandLocation,
            cofeCurrencyFormatter
        )
        // With four spans, ITEM rows take two spans and sit two per row, while every other row
        // type spans the full width.
        gridLayoutManager!!.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(pos: Int): Int {
                return when (menuAdapterItem.getItemViewType(pos)) {
                    MenuRowKind.Type.ITEM.ordinal -> 2
                    else -> 4
                }
            }
        })
        requireView().findViewById<RecyclerView>(AppIds.Id.menuRecyclerView).apply {
            adapter = menuAdapterItem
            layoutManager = gridLayoutManager
        }
        // The progress bar is hidden only after the adapter and layout manager are in place.
        hideProgress()
    }

    /**
     * Sets the toolbar as the action bar with an empty title and a back icon. setHasOptionsMenu
     * lets onOptionsItemSelected receive the home item.
     */
    override fun setupToolbar(brandName: a_2.g_2) {
        val toolbar = requireView().findViewById<Toolbar>(AppIds.Id.toolbar)
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            S(true)
            u0("")
            if (context != null) {
                f0(
                    ContextCompat.i(requireContext(), R.drawable.ic_back_auto_mirrored)
                )
            }
        }
        setHasOptionsMenu(true)

        brandTitle = TextFormatter.brandNameText(brandName)

        // Local state shared by the offset callback. scrollRange is read from the app bar on the
        // first callback only, and isShow stops the title from being cleared again on every
        // offset.
        var isShow = true
        var scrollRange = -1
        requireView().findViewById<AppBarLayout>(AppIds.Id.appBarLayout).b { appBarLayout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = appBarLayout.totalScrollRange
            }
            // The title appears only when the bar is fully collapsed. For example, with a range of
            // 300, an offset of -300 sums to 0 and shows brandTitle, while -120 clears the title
            // once.
            if (scrollRange + verticalOffset == 0) {
                requireView().findViewById<TextView>(AppIds.Id.toolbarTitle).text = brandTitle
                isShow = true
            } else if (isShow) {
                requireView().findViewById<TextView>(AppIds.Id.toolbarTitle).text = ""
                isShow = false
            }
        }
    }

    override fun openStore() {
        val intent = Intent(requireActivity(), StoreActivity::class.java)
        requireActivity().startActivity(intent)
    }

    /**
     * Passes the product as a Gson JSON string, together with the branch id, display name and
     * closed flag, to t() on the nav controller under the product action id.
     */
    override fun shareProduct(sharedText: TextView, sharedImage: ImageView, product: BrandLocation.e_2, isClosed: Boolean, branchId: String) {
        val bundle = Bundle().apply {
            putString("product", Gson().toJson(product))
            putString("branchId", branchId)
            putString("productName", TextFormatter.productNameText(product.e()))
            putBoolean("isClosed", isClosed)
        }
        findNavController().t(R.id.action_vendorFragment_to_productFragment, bundle)
    }

    /**
     * Stores the location and its ids in orderForm, where updateMinOrderText later reads them,
     * then fills in the location header.
     */
    override fun bindBrandLocation(brandLocation: a_2, discoveryAmountPerOrder: String?) {
        orderForm.brandLocation = brandLocation
        orderForm.brandLocationId = brandLocation.k()
        orderForm.brandId = brandLocation.e().f()
        requireView().findViewById<TextView>(AppIds.Id.brandLocationNameText).text = TextFormatter.locationName(brandLocation.l())

        // Appends each offered fulfillment in a fixed order with a trailing ", ", and trimEnd then
        // strips the final separator. For example, PICKUP and DELIVERY give "pickup, delivery, ",
        // which becomes "pickup, delivery" using the string resources.
        val fulfillments = StringBuilder()
        val list = brandLocation.f()
        if (list.contains(z0_2.PICKUP)) {
            fulfillments.append(getString(R.string.home_fulfillment_pickup))
            fulfillments.append(", ")
        }
        if (list.contains(z0_2.CAR)) {
            fulfillments.append(getString(R.string.home_fulfillment_car))
            fulfillments.append(", ")
        }
        if (list.contains(z0_2.DELIVERY)) {
            fulfillments.append(getString(R.string.home_fulfillment_delivery))
            fulfillments.append(", ")
        }
        if (list.contains(z0_2.EXPRESS_DELIVERY)) {
            fulfillments.append(getString(R.string.home_fulfillment_express))
        }

        val text = fulfillments.toString()
        requireView().findViewById<TextView>(AppIds.Id.branchFulfillmentAvailable).text = text.trimEnd(',', ' ')
        // The fulfillment text and status show when the list from f() is non-empty, and the closed
        // label shows only when it is empty. The two are therefore never shown together.
        requireView().findViewById<View>(AppIds.Id.branchFulfillmentAvailable).visibility = when {
            brandLocation.f().isNotEmpty() -> View.VISIBLE
            else -> View.GONE
        }
        requireView().findViewById<View>(AppIds.Id.branchStatus).visibility = when {
            brandLocation.f().isNotEmpty() -> View.VISIBLE
            else -> View.GONE
        }
        requireView().findViewById<View>(AppIds.Id.branchClosed).visibility = when {
            brandLocation.f().isEmpty() -> View.VISIBLE
            else -> View.GONE
        }

        // The discovery chip is shown and given its formatted amount only when h() is true.
        requireView().findViewById<View>(AppIds.Id.discoveryCreditChip).visibility = when {
            brandLocation.h() -> View.VISIBLE
            else -> View.GONE
        }

        if (brandLocation.h()) {
            requireView().findViewById<Chip>(AppIds.Id.discoveryCreditChip).text = getString(
                R.string.branches_discovery_credit,
                cofeCurrencyFormatter.format(discoveryAmountPerOrder)
            )
        }

        // Delivery visibility depends on the list from d(), while the fulfillment text above uses
        // f(). The fee text is set even when its view is hidden.
        val minDeliveryOrder = cofeCurrencyFormatter.format(brandLocation.e().b())
        val isDeliveryLocation = brandLocation.d().contains(z0_2.DELIVERY)

        requireView().findViewById<View>(AppIds.Id.brandDeliveryOrderFee).visibility = when {
            isDeliveryLocation -> View.VISIBLE
            else -> View.GONE
        }
        requireView().findViewById<TextView>(AppIds.Id.brandDeliveryOrderFee).text = minDeliveryOrder

        // Express Minimum Order
        val minExpressOrder = brandLocation.e().i().toString().toDouble()
        val minExpressOrderFormatted = cofeCurrencyFormatter.format(minExpressOrder)
        val isExpressLocation = brandLocation.d().contains(z0_2.EXPRESS_DELIVERY)

        requireView().findViewById<View>(AppIds.Id.brandExpressMinOrderTextView).visibility = when {
            isExpressLocation -> View.VISIBLE
            else -> View.GONE
        }
        requireView().findViewById<TextView>(AppIds.Id.brandExpressMinOrderTextView).text = minExpressOrderFormatted
    }

    /**
     * Starts the brand location load before any view exists. The grid manager is also created
     * here, so it is ready for bindMenuItems.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cofeCurrencyFormatter.setCurrency("")

        val brandLocationId = arguments?.getString("brandLocation.id")

        val authReqType = AuthRequests.BranchDetailRequest.key
        // Registered before the first load so that an auth result for this request key triggers a
        // reload. Results that are not successes are ignored.
        setFragmentResultListener(authReqType) { _: String, bundle: Bundle ->
            if (bundle.getBoolean("KEY_IS_SUCCESS")) {
                menuViewModelBrandLocation.loadBrandLocation(brandLocationId)
            }
        }

        // The order id from the arguments is passed on before the first load starts.
        menuViewModelBrandLocation.setOrderId(arguments?.getString("orderId"))

        menuViewModelBrandLocation.loadBrandLocation(brandLocationId)

        gridLayoutManager = GridLayoutManager(context, 4)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Attached on every onCreateView call, paired with detach in onDestroyView.
        menuViewModelBrandLocation.attach(this@MenuBrandLocationFragment)

        // Inflates from the layout named by the FragmentLayout annotation only the first time, and
        // returns the cached view after that.
        mContent = when (mContent == null) {
            true -> inflater.inflate(this.layoutAnnotation().layout, container, false).also { wasNull = true }
            else -> mContent.also { wasNull = false }
        }

        return mContent
    }

    /**
     * Detaches from the view model and releases the video player whenever the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        menuViewModelBrandLocation.detach()
        brandVideo.release()
    }

    /**
     * The home item calls G() on the nav controller and is consumed by returning true. Every other
     * item uses the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            findNavController().G()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Records the screen on every resume, not only the first one.
        analytics.trackScreen(AnalyticsScreens.Brand.MENU)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because it assigns the lateinit sheet behaviour and adapter that the later
        // cart callbacks use.
        setupCartSheet()

        // Logs each event. Only NotAvailable and PartiallyAvailable events show a dialog with the
        // bold branch list; all other events are ignored.
        val events = menuViewModelBrandLocation.events.onEach {
            Timber.a("MENU: $it")

            when (it) {
                is MenuBrandLocationEvent.NotAvailable -> {
                    NotAvailableDialogConfig(this, buildBranchNamesText(it.branchNames, getString(R.string.branches_and))).apply {
                        cofeDialog(requireContext(), this).show()
                    }
                }
                is MenuBrandLocationEvent.PartiallyAvailable -> {
                    PartialAvailableDialogConfig(this, buildBranchNamesText(it.branchNames, getString(R.string.branches_and)), it).apply {
                        cofeDialog(requireContext(), this).show()
                    }
                }
                else -> Unit
            }
        }
        // The mapped flow is given to FlowObserver with the view lifecycle owner. The empty block
        // adds nothing, because the work happens in onEach.
        FlowObserver(viewLifecycleOwner, events) {}
    }

    override fun loadBrandLogo(iconUrl: String) {
        val logoView = requireView().findViewById<ImageView>(AppIds.Id.brandLogoIv)
        logoView.load(iconUrl)
    }

    /**
     * Uses the same auth request key as navigateToFulfillment, so onCreate's result listener
     * reloads the location after a successful login.
     */
    override fun navigateToAuth() {
        val authReqType = AuthRequests.BranchDetailRequest.key
        val action = AppNavDirections.globalActionAuth(authReqType)
        findNavController().navigate(action)
    }

    override fun showRewardsDialogOnUi(logoUrl: String?, tier: p0_2.j_2?) {
        // Posts to the UI thread, because the popup touches views. Nothing happens when the
        // fragment has no activity.
        activity?.runOnUiThread {
            showRewardsPopup(logoUrl, tier)
        }
    }
}
