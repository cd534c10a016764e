/*
 * Shows one page of a tabbed orders list, with a country banner, paging, pull-to-refresh and
 * navigation to order screens. The page type and an optional order id come in through the
 * arguments bundle that newInstance builds. The view model is told the page type and starts its
 * first load in onCreate. Views built in setupViews send user actions to the view model. Two
 * collectors started in observeViewModel bring back state for render and one-off events for
 * handleEvent, which turns each event into a navigation call.
 */
package com.solbenex.cofe.ui.order.orders

import navigation.Navigator
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.TrackerHub
import navigation.navigateSafely
import app.nav.StoreOrderShipmentNavRequest
import app.spacing.SpacingItemDecoration
import app.ui.binding2.FragmentOrdersPagerBinding
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.telvinia.auth.AuthRequest
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.orZero
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.loading.LoadingHandler
import com.solbenex.NavGraphDirections
import com.solbenex.R
import com.solbenex.cofe.navigation.StoreOrderDetailNavRequest
import com.solbenex.cofe.navigation.StoreWebNavRequest
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import app.analytics.screen.ScreenView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrdersPagerFragment :
    BaseSnackBarFragment(R.layout.fragment_orders_pager) {

    /**
     * Holds the binding only between onCreateView and onDestroyView. The non-null getter below
     * casts it, so reading binding outside that window throws.
     */
    private var _binding: FragmentOrdersPagerBinding? = null
    private val binding: FragmentOrdersPagerBinding
        get() = _binding as FragmentOrdersPagerBinding
    private val viewModel: OrdersPagerViewModel by viewModel()
    private lateinit var ordersAdapter: OrdersAdapter

    private val navigator: Navigator by inject()
    private val store: TrackerHub by inject()
    /**
     * Drives the shared loading indicator: render switches it on and off, and handleEvent hides it
     * before navigating.
     */
    private val loadingHandler: LoadingHandler by LoadingHandlerDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page type is read from the arguments and falls back to 0 when none was stored.
        // Running this in onCreate instead of a view callback means a recreated view does not
        // reload the list.
        viewModel.setPageType(arguments?.getInt(ARG_KEY_ORDER_TYPE).orZero())
        viewModel.loadInitialOrders()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here (attachToRoot is false); the fragment manager adds it to
        // the container.
        _binding = FragmentOrdersPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        super.setupViews()
        binding.swipeRefreshLayout.run {
            // The pull gesture only asks the view model to reload. The spinner is stopped in
            // handleEvent when the next event arrives.
            refreshAndRun { viewModel.onRefreshData() }
        }
        binding.shopNowButton.setOnClickListener {
            viewModel.onShopNowClicked()
        }
        // Starts empty. Items arrive later through setItems in bindLoadedState and
        // bindLoadingState, and each row callback passes its argument straight to the view model.
        ordersAdapter =
            OrdersAdapter(
                items = emptyList(),
                onClicked = { orderId ->
                    viewModel.onOrderClicked(orderId)
                },
                onReorderClicked = {
                    viewModel.onReorderClicked(it)
                },
                onRateOrderClicked = {
                    viewModel.onRateOrderClicked(it)
                },
                onTrackOrderClicked = {
                    viewModel.onTrackOrderClicked(it)
                }
            )
        val itemVerticalSpacingDecoration =
            requireContext().resources.getDimensionPixelSize(R.dimen.standard_spacing_tiny).let { spacing ->
                SpacingItemDecoration(spacing, 1)
            }
        binding.ordersRecyclerView.apply {
            adapter = ordersAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(itemVerticalSpacingDecoration)
        }
        // Handles paging and the bottom info area from scroll callbacks.
        binding.ordersRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // False means the list cannot scroll further down, so the user is at the end. This
                // check runs on every scroll-state change, so the view model may get the same
                // offset more than once.
                if (!recyclerView.canScrollVertically(1)) {
                    // The current row count is the offset for the next page: with 20 rows shown,
                    // loadMoreOrders(20) is called.
                    val lastItem = ordersAdapter.itemCount
                    viewModel.loadMoreOrders(lastItem)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A negative dy means the user is scrolling back up.
                if (dy < 0) {
                    viewModel.refreshBottomInfo()
                }
            }
        })

        // we receive rating result from 'rating detail screen', and here we listen to that result
        requireParentFragment().setFragmentResultListener(
            "REQUEST_KEY_RATING_DETAIL"
        ) { _, bundle ->
            val isRated = bundle.getBoolean("KEY_IS_RATED").orFalse()
            // The listener is registered on the parent fragment, so the rating screen must post
            // its result there under this key. A missing flag reads as false and causes no
            // refresh.
            if (isRated) {
                viewModel.onRefreshData()
            }
        }
        // Called with the default false, so only the deep-linked order check can run here. The
        // first load already started in onCreate.
        loadOrders()
    }

    override fun observeViewModel() {
        observeState()
        observeViewEvents()
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return, so render runs again with
            // the latest state after the screen comes back.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect(::render)
            }
        }
    }

    private fun observeViewEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeEvents(::handleEvent)
            }
        }
    }

    private fun render(state: OrdersState) {
        binding.run {
            // isInvisible keeps the content's layout space while it is hidden during a load. The
            // empty group is shown only for the Error state.
            contentGroup.isInvisible = state is OrdersState.Loading
            emptyGroup.isVisible = state is OrdersState.Error
        }
        loadingHandler.setLoading(state is OrdersState.Loading)
        when (state) {
            is OrdersState.Loading -> Unit
            is OrdersState.Error -> bindLoadedState(state)
            is OrdersState.Success -> bindLoadingState(state)
        }
    }

    /**
     * Handles the Error state: it shows the country text and flag. When a footer list is present,
     * it also shows those items and makes the content visible again.
     */
    private fun bindLoadedState(state: OrdersState.Error) = with(binding) {
        countryGroup.isVisible = true
        countryInfoText.text = state.description
        val iconImageView = countryFlagImage
        val countryLoader = Coil.imageLoader(iconImageView.context)
        val request = ImageRequest.Builder(iconImageView.context)
            .data(state.countryFlag)
            .target(iconImageView)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    val bitmap = (result as BitmapDrawable).bitmap
                    iconImageView.setImageBitmap(bitmap)
                }

                override fun onStart(placeholder: Drawable?) {
                }

                override fun onError(error: Drawable?) {
                    // If the flag cannot be loaded, the image view is hidden instead of being left
                    // blank.
                    iconImageView.isVisible = false
                }
            }).build()
        countryLoader.enqueue(request)

        state.orderFooter?.also {
            ordersAdapter.setItems(it)
            contentGroup.isVisible = true
        }
    }

    /**
     * Handles the Success state. While more items are loading, the progress bar takes the place of
     * the flag image; otherwise the flag shows and the bar is hidden.
     */
    private fun bindLoadingState(state: OrdersState.Success) = with(binding) {
        countryGroup.isVisible = true
        progressBar.isVisible = state.isMoreLoading
        countryFlagImage.isVisible = !state.isMoreLoading
        countryInfoText.text = state.description
        ordersAdapter.setItems(state.orders)
        val iconImageView = countryFlagImage
        val countryLoader = Coil.imageLoader(iconImageView.context)
        val request = ImageRequest.Builder(iconImageView.context)
            .data(state.countryFlag)
            .target(iconImageView)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    val bitmap = (result as BitmapDrawable).bitmap
                    iconImageView.setImageBitmap(bitmap)
                }

                override fun onStart(placeholder: Drawable?) {
                }

                override fun onError(error: Drawable?) {
                    iconImageView.isVisible = false
                }
            }).build()
        countryLoader.enqueue(request)
    }

    /**
     * Works only on the page that the order id was sent to. It returns early when there is no id,
     * or when the target handler position does not equal this page's type. For example, target 1
     * on a page of type 1 goes ahead, but a missing target reads as -1.
     */
    fun loadOrders(doInitialLoad: Boolean = false) {
        val args = arguments ?: return
        val orderId = args.getString(ARG_KEY_ORDER_ID)
        if (orderId.isNullOrEmpty() ||
            args.getInt(ARG_KEY_TARGET_ORDER_HANDLER, -1) !=
            args.getInt(ARG_KEY_ORDER_TYPE)
        ) {
            return
        }
        // Lets callers reload the list before the order id is checked.
        if (doInitialLoad) {
            viewModel.loadInitialOrders()
        }
        // orderId cannot be null or empty here because of the early return above.
        orderId?.also { viewModel.checkStoreOrderValidity(it) }
    }

    private fun handleEvent(event: OrderNavigationEvent) {
        // Every event first stops the pull-to-refresh spinner and hides the loading indicator, so
        // neither stays on after leaving the screen.
        binding.swipeRefreshLayout.isRefreshing = false
        loadingHandler.hide()
        when (event) {
            is OrderNavigationEvent.NavigateToOrderDetail -> {
                val orderDetailAction =
                    OrdersFragmentDirections.toOrderDetailAction(
                        event.orderId
                    )
                findNavController().navigateSafely(orderDetailAction)
            }
            is OrderNavigationEvent.NavigateToOrderTracking -> {
                val orderTrackAction =
                    OrdersFragmentDirections.toOrderTrackingAction(
                        event.orderId
                    )
                findNavController().navigateSafely(orderTrackAction)
            }
            is OrderNavigationEvent.NavigateToStoreOrderDetail -> {
                navigator.navigate(
                    StoreOrderDetailNavRequest(
                        orderId = event.storeOrderId,
                        source = event.source,
                        navController = findNavController()
                    )
                )
            }
            is OrderNavigationEvent.NavigateToReorder -> {
                // branch fragment, this is to select branch to make reorder on
                val chooseBranchAction =
                    OrdersFragmentDirections.chooseBranch()
                        .setBrandId(event.brandId)
                        .setOrderId(event.orderId)
                findNavController().navigateSafely(chooseBranchAction)
            }
            is OrderNavigationEvent.NavigateToOrderRatingDetail -> {
                val action =
                    OrdersFragmentDirections.toOrderRatingDetailAction(event.orderId)
                findNavController().navigateSafely(action)
            }
            OrderNavigationEvent.NavigateToStores -> {
                // Opens the auth flow with the default request key, through a global action that
                // can be reached from any destination.
                val action = NavGraphDirections.globalActionAuth(AuthRequest.DefaultAuthRequest.key)
                findNavController().navigate(action)
            }
            OrderNavigationEvent.NavigateBack -> {
                findNavController().apply {
                    // Pops back to home but keeps home on the stack (inclusive is false), then
                    // opens the store on top of it.
                    popBackStack(R.id.navigation_home, false)
                    navigate(R.id.navigation_store)
                }
            }
            // Only pops back to home, keeping it, without opening any other screen.
            OrderNavigationEvent.NavigateToHome ->
                findNavController().popBackStack(R.id.navigation_home, false)
            is OrderNavigationEvent.NavigateToStoreOrderTracking ->
                navigator.navigate(
                    StoreWebNavRequest(
                        title = event.title,
                        url = event.url,
                        navController = findNavController()
                    )
                )
            is OrderNavigationEvent.NavigateToMultipleShipments -> {
                navigator.navigate(
                    StoreOrderShipmentNavRequest(
                        orderId = event.orderId,
                        navController = findNavController()
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding reference when the view is destroyed, because the fragment can
        // outlive its view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking fires on each resume, but only for the store-order page.
        if (arguments?.getInt(ARG_KEY_ORDER_TYPE).orZero() == OrdersPageType.StoreOrder.type) {
            store.trackView(ScreenView.StoreOrders)
        }
    }

    companion object {
        private const val ARG_KEY_ORDER_TYPE = "KEY_ORDER_TYPE"
        private const val ARG_KEY_ORDER_ID = "KEY_ORDER_ID"
        private const val ARG_KEY_TARGET_ORDER_HANDLER = "KEY_TARGET_ORDER_HANDLER"

        /**
         * position is stored as the page type. orderIdHandlerPosition names the page that should
         * act on orderId, as checked in loadOrders.
         */
        fun newInstance(
            position: Int,
            orderId: String,
            orderIdHandlerPosition: Int
        ): OrdersPagerFragment {
            return OrdersPagerFragment().apply {
                arguments = bundleOf(
                    ARG_KEY_ORDER_TYPE to position,
                    ARG_KEY_ORDER_ID to orderId,
                    ARG_KEY_TARGET_ORDER_HANDLER to orderIdHandlerPosition
                )
            }
        }
    }
}
