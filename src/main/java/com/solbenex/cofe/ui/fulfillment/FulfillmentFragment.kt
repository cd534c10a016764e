/*
 * Shows a list of fulfillment options, drives a proceed button from view-model state, and turns
 * one-shot view-model events into bottom sheets and screen launches. setupViews builds the
 * adapter, routes its clicks to the view model, then calls fetchData. observeViewModel starts
 * three collectors, each active only while the view lifecycle is at least STARTED: one renders
 * uiState, one passes address selections back to the view model, and one handles events. Results
 * from the address editor and the car list come back through onActivityResult, keyed by request
 * codes 600 and 700. The binding is valid only between onCreateView and onDestroyView.
 */
package com.solbenex.cofe.ui.fulfillment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinia.address.AddressResult
import com.solbenex.R
import com.solbenex.cofe.ui.address.AddressBottomSheetDialogFragment
import com.solbenex.cofe.ui.address.AddressBottomSheetDialogFragmentArgs
import com.solbenex.cofe.ui.address.AddressSheetTarget
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import com.solbenex.ui.features.buy.FulfillmentAdapter
import com.solbenex.ui.features.checkout.placeorder.PlaceOrderActivity
import com.solbenex.ui.features.userprofile.addresses.saveedit.CreateOrEditAddressActivity
import com.solbenex.ui.features.userprofile.cars.list.CarListActivity
import com.solbenex.ui.shared.bottomsheet.cars.CarsBottomSheetListener
import com.solbenex.ui.shared.bottomsheet.cars.UserCarsBottomSheet
import com.google.gson.Gson
import app.ui.binding2.FulfillmentFragmentBinding
import app.delivery.model.SelectedDelivery
import app.analytics2.AnalyticsEvent
import app.graphql2.CarsQuery
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.analytics.screen.ScreenView
import app.analytics.TrackerHub

class FulfillmentFragment :
    BaseSnackBarFragment(R.layout.fragment_fulfillment), CarsBottomSheetListener {
    /**
     * Holds the most recently shown address sheet; each showAddressSheet call replaces it, and
     * nothing here clears it.
     */
    private var addressSheet: AddressBottomSheetDialogFragment? = null

    private val viewModel: FulfillmentViewModel by viewModel()
    private val analytics: TrackerHub by inject()
    private lateinit var deliveryAdapter: FulfillmentAdapter

    private var _binding: FulfillmentFragmentBinding? = null
    /**
     * The cast throws if _binding is null, so any access before onCreateView or after
     * onDestroyView fails instead of returning null.
     */
    private val binding get() = _binding as FulfillmentFragmentBinding

    // Placeholder listener until the button state enables proceeding.
    private fun onNoOpClick(view: View) {}

    /**
     * Reads through the binding, so it is valid only while the view exists.
     */
    override fun getToolbar(): Toolbar = binding.fulfillmentToolbar

    /* -------------------- UI Actions -------------------- */

    fun showAddressSheet(
        distance: Float,
        lat: Double,
        lng: Double
    ) {
        // Latitude and longitude are narrowed from Double to Float, so they keep only about seven
        // significant digits; the target marks the sheet as opened from fulfillment.
        val args = AddressBottomSheetDialogFragmentArgs.AddressBottomSheetDialogFragmentArgsBuilder()
            .setTarget(AddressSheetTarget.FULFILLMENT)
            .setRadius(distance)
            .setLatitude(lat.toFloat())
            .setLongitude(lng.toFloat())
            .build()
            .toBundle()

        addressSheet = AddressBottomSheetDialogFragment().apply {
            arguments = args
        }

        // The sheet is shown on the activity's fragment manager under a fixed tag, not on this
        // fragment's child manager.
        addressSheet?.show(
            requireActivity().supportFragmentManager,
            "AddressBottomSheetDialogFragment"
        )
    }

    /**
     * Uses plain startActivity, so no result returns here, unlike onAddCarClicked, which waits for
     * CAR_REQUEST_CODE; the arguments bundle is empty.
     */
    fun openCarList() {
        val intent = Intent(requireActivity(), CarListActivity::class.java)
        val bundle = Bundle()
        intent.putExtra("extra.arguments", bundle)

        startActivity(intent)
    }

    fun showCarsSheet(
        cars: List<CarsQuery.CarItem>,
        selectedId: String?
    ) {
        // A null selectedId becomes "-1", and the list is copied into a mutable list for the
        // sheet; this fragment receives the sheet's callbacks.
        UserCarsBottomSheet(
            cars = cars.toMutableList(),
            selectedCarId = selectedId ?: "-1",
            carsBottomSheetListener = this,
            isFragment = false,
        ).also {
            it.show(
                requireActivity().supportFragmentManager,
                "UserCarsBottomSheet"
            )
        }
    }

    fun openPlaceOrder(selectedDelivery: SelectedDelivery) {
        // The delivery travels as a Gson JSON string, and the redeem entry is always an empty JSON
        // array; the checkout event is tracked before the activity starts.
        val intent = Intent(requireActivity(), PlaceOrderActivity::class.java).apply {
            val bundle = Bundle().apply {
                putString("selected.delivery", Gson().toJson(selectedDelivery))
                putString("selected.redeem", Gson().toJson(ArrayList<Any>()))
            }
            putExtra("extra.arguments", bundle)
        }

        analytics.trackEvent(
            AnalyticsEvent.FulfillmentEvent.NavigateToCheckoutEvent
        )

        startActivity(intent)
    }

    fun openAddressEditor(addressResult: AddressResult.Results?) {
        val bundle = Bundle()
        // The address result goes in as its own extra, and the flag goes inside the
        // "extra.arguments" bundle; the result comes back under ADDRESS_REQUEST_CODE.
        val intent = Intent(requireActivity(), CreateOrEditAddressActivity::class.java).apply {
            bundle.putBoolean("choose.delivery.activity", true)
            putExtra("locationAddressDetails", addressResult)
            putExtra("extra.arguments", bundle)
        }

        @Suppress("DEPRECATION")
        startActivityForResult(intent, ADDRESS_REQUEST_CODE)
    }

    fun clearPendingState() {}

    /** ----- UI Rendering ------ **/
    internal fun renderButtonState(fulfillmentButtonState: ButtonState) {
        // Both disabled states turn the button off, and MinValueDisabled shows the formatted
        // minimum amount instead of the normal label. Disabled branches keep the old click
        // listener, but a disabled button does not fire it.
        when (fulfillmentButtonState) {
            is ButtonState.Disabled -> {
                binding.proceedPaymentButton.run {
                    isEnabled = false
                    text = getString(R.string.fulfillment_proceed_button)
                }
            }

            is ButtonState.MinValueDisabled -> {
                binding.proceedPaymentButton.run {
                    isEnabled = false
                    this.text = getString(
                        R.string.minimum_order_notify,
                        fulfillmentButtonState.minDeliveryAmountText
                    )
                }
            }

            is ButtonState.Enabled -> {
                binding.proceedPaymentButton.run {
                    isEnabled = true
                    text = getString(R.string.fulfillment_proceed_button)
                    // Replaces the no-op listener from setupViews; each new Enabled state installs
                    // a fresh listener, so a click always proceeds with the delivery from the
                    // latest state.
                    setOnClickListener {
                        viewModel.onProceedClicked(fulfillmentButtonState.selectedDelivery)
                    }
                }
            }
        }
    }

    /** ---- * -- Cars Bottom Sheet Actions -- * ---- **/
    override fun onCarSelected(car: CarsQuery.CarItem) {
        viewModel.onCarSelected(car)
    }

    /**
     * Unlike openCarList, this waits for a result so onActivityResult can react under
     * CAR_REQUEST_CODE.
     */
    override fun onAddCarClicked() {
        val intent = Intent(requireActivity(), CarListActivity::class.java)
        val bundle = Bundle()
        intent.putExtra("extra.arguments", bundle)

        @Suppress("DEPRECATION")
        startActivityForResult(intent, CAR_REQUEST_CODE)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Addresses are reloaded only when the editor reports RESULT_OK; a cancelled edit with
        // code 600 does nothing here.
        if (resultCode == Activity.RESULT_OK && requestCode == ADDRESS_REQUEST_CODE) {
            viewModel.refreshAddresses()
        }

        // The car cache is cleared for any result code, so even backing out of the car list with
        // code 700 triggers clearCars.
        if (requestCode == CAR_REQUEST_CODE) {
            viewModel.clearCars()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FulfillmentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; any later access through binding
        // throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the editor, car list and checkout screens,
        // and logs a screen view each time.
        viewModel.refreshAddresses()
        analytics.trackView(
            ScreenView.FulfilmentSelectionPageView
        )
    }

    override fun setupViews() {
        // Clicks are ignored until renderButtonState receives an Enabled state.
        binding.proceedPaymentButton.setOnClickListener(::onNoOpClick)

        // The adapter starts empty and is filled by uiState emissions. It is lateinit and must be
        // assigned before the uiState collector runs, or updateItems would throw.
        deliveryAdapter = FulfillmentAdapter(
            newItems = emptyList(),
            onClicked = {
                viewModel.selectFulfillment(it)
            },
            onDifferentAddressClicked = {
                viewModel.onSelectAddress()
            },
            onIncompleteAddressClicked = {
                viewModel.onIncompleteAddressClicked()
            },
        )

        val layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )

        binding.fulfillmentRecyclerView.apply {
            adapter = deliveryAdapter
            setLayoutManager(layoutManager)
            addItemDecoration(dividerItemDecoration)
        }

        // Loading starts only after the adapter and recycler are set up.
        viewModel.fetchData()
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collector when the view drops below STARTED and
            // restarts it on return, so binding is never read after onDestroyView.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    // Each emission rewrites the title, the button and the list, so the screen
                    // always mirrors the whole latest state.
                    binding.fulfillmentToolbar.title = it.title
                    renderButtonState(it.buttonState)

                    deliveryAdapter.updateItems(it.fulfillmentItems)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every address chosen in the sheet is handed back to the view model.
                viewModel.addressSelection.collect {
                    viewModel.onAddressSelected(it.address)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeEvents {
                    // The when is exhaustive over the four event types, each mapped to one sheet
                    // or navigation method above.
                    when (it) {
                        is FulfillmentEvent.OpenCarsList -> {
                            showCarsSheet(
                                cars = it.cars,
                                selectedId = it.selectedId
                            )
                        }

                        is FulfillmentEvent.OpenAddresses -> {
                            showAddressSheet(
                                distance = it.radius,
                                lat = it.latitude,
                                lng = it.longitude
                            )
                        }

                        is FulfillmentEvent.NavigateToCheckout -> {
                            openPlaceOrder(it.selectedDelivery)
                        }

                        is FulfillmentEvent.NavigateToSaveAddress -> {
                            openAddressEditor(it.addressResult)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These codes separate the address-editor and car-list results in onActivityResult.
         */
        const val ADDRESS_REQUEST_CODE = 600
        const val CAR_REQUEST_CODE = 700
    }
}
