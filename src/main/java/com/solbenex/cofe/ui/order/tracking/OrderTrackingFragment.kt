/*
 * Shows the tracking of one order. In onCreate the view model, resolved through Koin, is told
 * which order to watch, taken from the "orderId" argument. While the view is at least STARTED,
 * three collectors run: one-off events go to UiEventHandler, the ETA text comes from timeState,
 * and each uiState is drawn by render. Clicks go back to the view model, some with values read
 * from the latest uiState. The nested function classes build the view model, Koin lookups, dialog
 * setups and event dispatch, and each one holds the fragment it acts on.
 */
package com.solbenex.cofe.ui.order.tracking

import android.content.ComponentCallbacks
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialogs.DirectionsDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.FragmentOrderTrackingBinding
import com.google.android.gms.maps.model.LatLng
import com.solbenex.cofe.ui.order.orders.OrderItemsAdapter
import com.telvinia.ui.dialog.CustomDialog
import com.telvinia.ui.dialog.onPositive
import com.telvinia.ui.dialog.setDescription
import com.telvinia.ui.dialog.setTitle
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.telvinia.core.ext.orFalse
import com.telvinia.country.CountryManager
import com.telvinia.ui.dialog.createDialog
import com.solbenex.NavGraphDirections
import com.solbenex.R
import app.navigation2.Navigation
import app.navigation2.Result
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.cofe.ui.order.OrderStringProvider
import com.solbenex.extensions.toLatLng
import app.currency.CurrencyFormatter
import navigation.navigateTo
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrderTrackingFragment : BaseSnackBarFragment(R.layout.fragment_order_tracking) {

    private var _binding: FragmentOrderTrackingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * the cast throws.
     */
    private val binding get() = _binding as FragmentOrderTrackingBinding
    /**
     * The store owner is this fragment, so the view model lives as long as the fragment and not
     * just its view, and it survives view recreation.
     */
    internal val viewModel by lazy(TrackingViewModelProvider(this, null, FragmentProvider(this), null, null))
    private val ordersResourceProvider by lazy(OrderRepositoryProvider(this, null, null))
    /**
     * Kept so that UiEventHandler can tell whether an arrival-time dialog is already on screen
     * before it opens another.
     */
    private var activeDialog: CustomDialog? = null
    private val productsAdapter = OrderItemsAdapter(emptyList())
    private val redeemedAdapter = OrderItemsAdapter(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not per view. A missing "orderId" key gives an empty
        // id, while a null arguments bundle makes FragmentArgumentsProvider throw
        // IllegalStateException.
        viewModel.observeOrder(FragmentArgumentsProvider(this)().getString("orderId").orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrderTrackingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getToolbar(): Toolbar = binding.orderTrackingToolbar

    override fun setupViews() = with(binding) {
        orderDetailsLayout.placeOrderProductsList.adapter = productsAdapter
        orderDetailsLayout.placeOrderProductsList.layoutManager = LinearLayoutManager(requireContext())
        orderDetailsLayout.placeOrderRedeemedProductsList.adapter = redeemedAdapter
        orderDetailsLayout.placeOrderRedeemedProductsList.layoutManager = LinearLayoutManager(requireContext())
        needHelpTextView.setOnClickListener { viewModel.onContactUsClicked() }
        riderCallButton.setOnClickListener { viewModel.onHelpClicked() }
        selectedArrivingOptionTV.setOnClickListener { viewModel.onShareOrderClicked() }
        // The order id is read from uiState at click time, so it is the order of the latest state
        // and not of the one shown when the listener was set.
        iHaveArrivedButton.setOnClickListener { viewModel.onArrivedClicked(viewModel.uiState.value.orderTracking.order.id) }
        // Like the arrival click, this passes the address fields of the current state's order to
        // the view model.
        directionsImageView.setOnClickListener { viewModel.onLocationUpdated(viewModel.uiState.value.orderTracking.order.addressFields) }
        // The invoice's titles go with their values, which this screen doesn't fill (the order's detail lists its invoice).
        listOf(orderDetailsLayout.subtotalText, orderDetailsLayout.serviceFeeText, orderDetailsLayout.totalText, orderDetailsLayout.amountDueText).forEach { it.isVisible = false }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so no rendering happens while the screen is in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.collectEvents(UiEventHandler(this@OrderTrackingFragment)) }
                launch { viewModel.timeState.collect { binding.estimatedDeliveryTimeTv.text = it.expressEtaDifference } }
                // This collect suspends for as long as the block runs, so the events and ETA
                // collectors are launched first as siblings; placed before them, they would never
                // start.
                viewModel.uiState.collect(::render)
            }
        }
    }

    private fun render(state: OrderTrackingUiState) = with(binding) {
        val tracking = state.orderTracking
        val order = tracking.order
        // Invisible rather than gone, so the layout keeps its space while loading and does not
        // jump when content appears.
        contentGroup.isInvisible = state.isLoading
        // Falls back to the status text for the order's current status when the tracking headline
        // is empty.
        orderStatusTv.text = tracking.headline.ifEmpty { ordersResourceProvider.getOrderStatusText(order.currentStatus) }
        baristaMessageTextView.text = tracking.subheadline
        brandTextView.text = order.brand.name
        orderPlacedTimeTV.text = ordersResourceProvider.getPlacedTimeText(order.time)
        deliverName.text = order.addressName
        deliverDetails.text = order.deliveryAddress.fullText
        deliveryTimeGroup.isVisible = tracking.isEtaTrackable()
        riderGroup.isVisible = tracking.hasDriverAnimation()
        riderNameTextView.text = tracking.driverInfo.fullName
        // Drawn from the state on every render, so it overrides the visibility that a Loading
        // event sets.
        setArrivalVisibilityOf(tracking.isArrivalEnabled)
        orderDetailsLayout.orderNoteText.isVisible = state.hasOrderNote
        // Joins the state's note label and the order's own note with one space. For example,
        // "Note:" and "no sugar" give "Note: no sugar"; an empty order note leaves a trailing
        // space.
        orderDetailsLayout.orderNoteText.text = "${state.orderNote} ${order.note}"
        orderDetailsLayout.rewardBeanText.text = state.beansTitle
        orderDetailsLayout.rewardBeanValueText.text = state.beans
        orderDetailsLayout.rewardBeanValueText.isVisible = state.hasValidBeans
        productsAdapter.setItems(state.productsToBePaid)
        redeemedAdapter.setItems(state.redeemedProducts)
        // The redeemed section is hidden when the state has no redeemed products.
        orderDetailsLayout.redeemedItemsContainer.isVisible = state.redeemedProducts.isNotEmpty()
    }

    fun showLocationDialogOf(location: LatLng) {
        // Shown on the child fragment manager with no tag, so repeated direction events can stack
        // several dialogs.
        DirectionsDialog(location).show(childFragmentManager, null)
    }

    fun getActiveDialogOf(): CustomDialog? = activeDialog

    fun setActiveDialogOf(dialog: CustomDialog) {
        activeDialog = dialog
    }

    fun setArrivalVisibilityOf(visible: Boolean) {
        binding.arrivalContainer.isVisible = visible
    }

    /** The arrival-time info dialog: its texts, and a button that records it as seen. */
    class PositiveDialogAction(
        private val event: OrderTrackingEvent.ShowArrivalTimeInfoDialog,
        private val fragment: OrderTrackingFragment
    ) : (CustomDialog) -> Unit {
        /**
         * Sets the dialog's title and description from the event. Its positive button tells the
         * view model through changeArrivalTimeInfoDialogStatus and then closes the dialog.
         */
        override fun invoke(dialog: CustomDialog) = with(dialog) {
            setTitle(event.title)
            setDescription(event.description)
            onPositive(event.arrivalTimeInfoButtonText) {
                fragment.viewModel.changeArrivalTimeInfoDialogStatus()
                dismiss()
            }
        }
    }

    /** The error sheet: the event's message on the fragment's screen. */
    class ErrorBottomSheetAction(
        private val event: OrderTrackingEvent.ShowError,
        private val fragment: OrderTrackingFragment
    ) : () -> Unit {
        /**
         * Shown as an error snack bar on this fragment with the event's message as text.
         */
        override fun invoke() = fragment.showSnackBar(event.message, isError = true)
    }

    class TrackingViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val storeOwner: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?
    ) : Function0<OrderTrackingViewModel> {

        /**
         * Uses the owner's store, with extras from extrasProducer when one is given or else the
         * fragment's default creation extras, and resolves the class in the fragment's Koin scope.
         */
        override fun invoke(): OrderTrackingViewModel {
            val viewModelStore = storeOwner().viewModelStore
            val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
            return resolveViewModel(
                OrderTrackingViewModel::class, viewModelStore,
                extras = creationExtras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters
            )
        }
    }

    class TrackingRepositoryProvider(private val callbacks: ComponentCallbacks,
                                   private val qualifier: Qualifier?,
                                   private val parameters: (() -> ParametersHolder)?
    ) : Function0<CurrencyFormatter> {
        /**
         * Looks up a CurrencyFormatter by type in the Koin scope of the given callbacks, with the
         * optional qualifier and parameters.
         */
        override fun invoke(): CurrencyFormatter = callbacks.getKoinScope().get(qualifier, parameters)
    }

    class CountryRepositoryProvider(private val callbacks: ComponentCallbacks,
                                    private val qualifier: Qualifier?,
                                     private val parameters: (() -> ParametersHolder)?
    ) : Function0<CountryManager> {
        /**
         * Looks up a CountryManager by type in the Koin scope of the given callbacks, in the same
         * way as the formatter lookup.
         */
        override fun invoke(): CountryManager = callbacks.getKoinScope().get(qualifier, parameters)
    }

    class OrderRepositoryProvider(private val callbacks: ComponentCallbacks,
                                    private val qualifier: Qualifier?,
                                    private val parameters: (() -> ParametersHolder)?
    ) : Function0<OrderStringProvider> {
        /**
         * Gives the status and placed-time texts that render uses, taken from the fragment's Koin
         * scope.
         */
        override fun invoke(): OrderStringProvider = callbacks.getKoinScope().get(qualifier, parameters)
    }

    class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
        /**
         * Used as the ViewModelStoreOwner supplier, so the fragment itself owns the view model
         * store.
         */
        override fun invoke(): Fragment = fragment
    }

    class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
        /**
         * Arguments are required; without them, onCreate fails here instead of observing an order.
         */
        override fun invoke(): Bundle = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    class UiEventHandler(private val fragment: OrderTrackingFragment) : (OrderTrackingEvent) -> Unit {
        override fun invoke(event: OrderTrackingEvent) {
            // Called for each event that collectEvents delivers while the view is STARTED, and
            // each event type maps to one screen action.
            when (event) {
                is OrderTrackingEvent.NavigateToContactUs ->
                    fragment.findNavController().navigateTo(NavGraphDirections.contactUsBottomSheet().setOrderId(event.orderId))
                is OrderTrackingEvent.NavigateToDirections -> {
                    // The event's GeoPoint is turned into a map LatLng for the directions dialog.
                    fragment.showLocationDialogOf(event.location.toLatLng())
                }
                is OrderTrackingEvent.ShowArrivalTimeInfoDialog -> {
                    // orFalse turns "no dialog yet" into false, so the first event creates a
                    // dialog. A second event that arrives while it is still showing is ignored,
                    // and a new dialog is made only after the old one is closed.
                    if (!fragment.getActiveDialogOf()?.isShowing().orFalse()) {
                        fragment.setActiveDialogOf(createDialog(fragment.requireContext(),
                            PositiveDialogAction(event, fragment)
                        ))
                        fragment.getActiveDialogOf()?.show()
                    }
                }
                is OrderTrackingEvent.Loading -> {
                    // Shows the arrival container during loading; the next render sets it again
                    // from isArrivalEnabled.
                    fragment.setArrivalVisibilityOf(true)
                }

                is OrderTrackingEvent.NavigateToDialNavigation -> {
                    // Opens the dialer for the event's number from the hosting activity. A
                    // Result.Error shows a snack bar with the no-call-app message.
                    val result = Navigation.DialNavigation(fragment.requireActivity(), event.phoneNumber).execute()
                    if (result is Result.Error) {
                        fragment.showSnackBar(fragment.getString(R.string.otp_locked_no_call_app))
                    } else if (result == Result.Success) {
                    }
                }

                is OrderTrackingEvent.ShowError -> {
                    // Errors are shown each time, with no check for one
                    // already open.
                    ErrorBottomSheetAction(event, fragment)()
                }

            }
        }
    }

}
