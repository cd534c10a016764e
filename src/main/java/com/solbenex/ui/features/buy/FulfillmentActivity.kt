/*
 * Runs the screen where the user picks how an order is fulfilled, then sends them on to checkout
 * or reward redemption. Rows in a RecyclerView report taps to the view model. The view model
 * answers through the BuyView callbacks below and through three flows, which are collected only
 * while the activity is started. Address and car choices open other activities for a result, and
 * onActivityResult then refreshes addresses or clears cars. The proceed button's label, enabled
 * state and click action all come from the DeliveryAmountState flow.
 */
package com.solbenex.ui.features.buy

import app.analytics.TrackerHub
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinia.address.AddressResult
import com.telvinia.address.AddressSelection
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.show
import com.solbenex.R
import com.solbenex.cofe.ordering.OrderingSession
import com.solbenex.cofe.ui.address.AddressBottomSheetDialogFragment
import com.solbenex.cofe.ui.address.AddressBottomSheetDialogFragmentArgs
import com.solbenex.cofe.ui.address.AddressSheetTarget
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.checkout.placeorder.PlaceOrderActivity
import com.solbenex.ui.features.rewards.redeem.RedeemRewardActivity
import com.solbenex.ui.features.userprofile.addresses.saveedit.CreateOrEditAddressActivity
import com.solbenex.ui.features.userprofile.cars.list.CarListActivity
import com.solbenex.ui.shared.bottomsheet.cars.CarSelectionListener
import com.solbenex.ui.shared.bottomsheet.cars.UserCarsBottomSheet as CarsBottomSheet
import com.google.gson.Gson
import app.ui.binding2.FulfillmentBinding
import app.ui.binding2.ToolbarContainerBinding
import app.delivery.model.SelectedDelivery
import app.analytics2.AnalyticsEvent
import app.fulfillment.FulfillmentItem
import app.graphql2.CarsQuery
import app.graphql2.GetCustomerRewardProgramDetailsQuery
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.rewards.AvailableRedeemRewards
import app.analytics.screen.ScreenView
import app.graphql.types.RewardTierPerkTypeEnum as PerkType
import com.solbenex.ui.features.buy.FulfillmentState as FulfillmentUiState

class FulfillmentActivity : BaseActivity(), BuyView, CarSelectionListener {

    companion object {
        /**
         * Request code for the address screen. onActivityResult refreshes addresses for it only
         * when the result is RESULT_OK.
         */
        const val REQUEST_CODE_ADDRESS = 600
        /**
         * Request code for the car list. onActivityResult clears cars for it whatever the result
         * code is.
         */
        const val REQUEST_CODE_CAR = 700
    }

    private val viewModel: FulfillmentViewModel<BuyView> by viewModel()
    private val analytics: TrackerHub by inject()
    private val ordering: OrderingSession by inject()

    private lateinit var deliveryAdapter: FulfillmentAdapter
    private lateinit var toolbarBinding: ToolbarContainerBinding
    private lateinit var binding: FulfillmentBinding
    /**
     * Holds the most recently shown address sheet. Each showMapLocation call replaces it.
     */
    private var addressSheet: AddressBottomSheetDialogFragment? = null

    /**
     * The order of steps matters. The binding must exist before the toolbar is set up. attachView
     * runs before fetchData so that callbacks have a view to reach. setDeliveryItems(emptyList())
     * sets the lateinit deliveryAdapter before any collector, showErrorMessage or close can touch
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FulfillmentBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        toolbarBinding = binding!!.toolbarContainer
        initToolbar(toolbarBinding, ordering.getSelectedBrandNameText(), 8)
        viewModel.attachView(this)
        setDeliveryItems(emptyList())
        observeViewModel()
        viewModel.fetchData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs the view model's cleanup on every destroy of this activity.
        viewModel.onCleared()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads addresses on each resume, so an address added on another screen appears on
        // return.
        viewModel.refreshAddresses()
        analytics.trackView(ScreenView.FulfilmentSelectionPageView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADDRESS) {
            viewModel.refreshAddresses()
        }
        if (requestCode == REQUEST_CODE_CAR) {
            viewModel.clearCars()
        }
    }

    private fun observeViewModel() {
        // Each flow gets its own coroutine, so a suspended collector never blocks the other two.
        // launchWhenStarted pauses collection while the activity is stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.uiEvents.collect(DeliveryItemsCollector(this@FulfillmentActivity))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect(ButtonStateCollector(this@FulfillmentActivity))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.addressSelections.collect(AddressSelectionCollector(this@FulfillmentActivity))
        }
    }

    /**
     * Builds a new adapter over the given list and installs it. The first callback selects the
     * tapped item, the second asks the view model to push a location to the view, and the third
     * fetches address details.
     */
    fun setDeliveryItems(list: List<FulfillmentItem>) {
        deliveryAdapter = FulfillmentAdapter(
            list,
            { item -> viewModel.selectFulfillment(item) },
            { viewModel.pushLocationToView() },
            { viewModel.fetchAddressDetails() }
        )

        val mLayoutManager = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)

        binding!!.chooseDeliveryRv.also {
            it.adapter = deliveryAdapter
            it.layoutManager = mLayoutManager
            it.addItemDecoration(dividerItemDecoration)
        }
    }

    /**
     * Turns the amount state into the proceed button's state. A click listener is set only in
     * Enabled. In the other two states the button is disabled, so clicks do nothing.
     */
    override fun showBranchSelection(state: DeliveryAmountState) {
        when (state) {
            is DeliveryAmountState.Hidden -> {
                binding!!.checkoutProceedTv.isEnabled = false
                binding!!.checkoutProceedTv.text = getString(R.string.fulfillment_proceed_button)
            }
            is DeliveryAmountState.MinValueDisabled -> {
                binding!!.checkoutProceedTv.isEnabled = false
                // The minimum-order text is formatted into the string resource in place of the
                // normal label.
                getString(R.string.minimum_order_notify, state.minDeliveryAmountText).also {
                    binding!!.checkoutProceedTv.text = it
                }
            }
            is DeliveryAmountState.Enabled -> {
                binding!!.checkoutProceedTv.isEnabled = true
                binding!!.checkoutProceedTv.text = getString(R.string.fulfillment_proceed_button)
                binding!!.checkoutProceedTv.setOnClickListener {
                    // Applies the first reward name when the ordering session has rewards, and an
                    // empty name otherwise. Either way the selected delivery is passed along.
                    if (ordering.hasRewards()) {
                        viewModel.applyReward(ordering.getFirstRewardName(), state.selectedDelivery)
                    } else {
                        viewModel.applyReward("", state.selectedDelivery)
                    }
                }
            }
        }
    }

    override fun showMapLocation(
        radius: Float,
        latitude: Double,
        longitude: Double
    ) {
        // Latitude and longitude are narrowed from Double to Float for the sheet's arguments,
        // which keeps about seven significant digits.
        AddressBottomSheetDialogFragmentArgs.AddressBottomSheetDialogFragmentArgsBuilder()
            .setTarget(AddressSheetTarget.FULFILLMENT)
            .setRadius(radius)
            .setLatitude(latitude.toFloat())
            .setLongitude(longitude.toFloat())
            .build().toBundle().also {
                addressSheet = AddressBottomSheetDialogFragment().apply { arguments = it }
                addressSheet?.show(supportFragmentManager, "AddressBottomSheetDialogFragment")
            }
    }

    /**
     * Hides the spinner, then opens the address editor for a result. The flag goes in the nested
     * "extra.arguments" bundle, while the address goes directly on the intent.
     */
    override fun showAddress(locationAddress: AddressResult.Results?) {
        binding!!.progressBar.progressBarInfinite.hide()
        Bundle().also {
            val intent = Intent(this@FulfillmentActivity, CreateOrEditAddressActivity::class.java)
            it.putBoolean("choose.delivery.activity", true)
            intent.putExtra("locationAddressDetails", locationAddress)
            intent.putExtra("extra.arguments", it)
            startActivityForResult(intent, REQUEST_CODE_ADDRESS)
        }
    }

    /**
     * Both values travel as Gson JSON strings in the nested bundle.
     */
    override fun showPaymentOption(
        selectedDelivery: SelectedDelivery,
        redeemValue: GetCustomerRewardProgramDetailsQuery.AvailablePerk?
    ) {
        Intent(this, PlaceOrderActivity::class.java).also { intent ->
            Bundle().also {
                it.putString("selected.delivery", Gson().toJson(selectedDelivery))
                val redeemedValues = mutableListOf<AvailableRedeemRewards>()
                // With no perk the redeem list is sent empty. With a perk it holds one DISCOUNT
                // entry that uses the perk's total for both amount fields.
                redeemValue?.let { value ->
                    redeemedValues.add(
                        AvailableRedeemRewards(
                            PerkType.DISCOUNT,
                            "",
                            value.total,
                            value.total,
                            0
                        )
                    )
                }
                it.putString("selected.redeem", Gson().toJson(redeemedValues))

                intent.putExtra("extra.arguments", it)
                analytics.trackEvent(AnalyticsEvent.FulfillmentEvent.NavigateToCheckoutEvent)
                startActivity(intent)
                // This screen is finished after checkout opens, so back does not return to it.
                finish()
            }
        }
    }

    override fun showMapMarker(radius: Float, latitude: Double, longitude: Double) {
        viewModel.updateMapCamera(radius, latitude, longitude)
    }

    /**
     * Shows ExpressDeliveryInfoDialog through a single transaction. Any fragment already under the
     * dialog's tag is removed first so only one copy exists. The transaction is also added to the
     * back stack.
     */
    override fun hideProgress() {
        supportFragmentManager.beginTransaction().apply {
            ExpressDeliveryInfoDialog.TAG.also {
                supportFragmentManager.findFragmentByTag(it)?.let { fragment ->
                    remove(fragment)
                }
                addToBackStack(null)
                ExpressDeliveryInfoDialog().show(this, it)
            }
        }
    }

    override fun showLoading() {
        binding!!.progressBar.progressBarInfinite.show()
    }

    /**
     * Opens the car list without waiting for a result, so onActivityResult never clears cars after
     * it.
     */
    override fun showEmptyState() {
        val intent = Intent(this, CarListActivity::class.java)
        intent.putExtra("extra.arguments", Bundle())
        startActivity(intent)
    }

    /**
     * Unlike showEmptyState, this waits for a result, and onActivityResult then clears cars under
     * REQUEST_CODE_CAR.
     */
    override fun openCarListForResult() {
        Intent(this, CarListActivity::class.java).also { intent ->
            intent.putExtra("extra.arguments", Bundle())
            startActivityForResult(intent, REQUEST_CODE_CAR)
        }
    }

    override fun showFulfillmentTypes(
        carResults: List<CarsQuery.CarItem>,
        selectedCarId: String?) {
        // A null selected car id is passed to the sheet as "-1". The sheet reports a pick back
        // through onCarSelected.
        CarsBottomSheet(carResults.toMutableList(), selectedCarId ?: "-1", this, false)
            .show(supportFragmentManager, "UserCarsBottomSheet")
    }

    override fun onCarSelected(carSelected: CarsQuery.CarItem) {
        viewModel.selectCar(carSelected)
    }

    /**
     * Only redraws every row from the adapter's current data.
     */
    override fun showErrorMessage(messageId: Int) {
        deliveryAdapter.notifyDataSetChanged()
    }

    /**
     * Same as showErrorMessage: a full redraw of the list.
     */
    override fun close() {
        deliveryAdapter.notifyDataSetChanged()
    }

    /**
     * Opens reward redemption with the delivery and reward details as Gson JSON. Unlike
     * showPaymentOption, it does not finish this screen.
     */
    override fun showFulfillmentDetails(
        selectedDelivery: SelectedDelivery,
        rewardDetails: GetCustomerRewardProgramDetailsQuery.GetCustomerRewardProgramDetailsNew
    ) {
        Intent(this, RedeemRewardActivity::class.java).also {
            Bundle().also { bundle ->
                bundle.putString("selected.delivery", Gson().toJson(selectedDelivery))
                bundle.putString("reward.data", Gson().toJson(rewardDetails))

                it.putExtra("extra.arguments", bundle)
                startActivity(it)
            }
        }
    }

    /**
     * Keeps the list in step with the state flow. Idle empties the list, Loading leaves the rows
     * as they are, and Success replaces them with the new items.
     */
    private class DeliveryItemsCollector(
        private val activity: FulfillmentActivity
    ) : FlowCollector<FulfillmentUiState> {
        override suspend fun emit(value: FulfillmentUiState) {
            when (value) {
                FulfillmentUiState.Idle -> activity.deliveryAdapter.updateItems(emptyList())
                FulfillmentUiState.Loading -> Unit
                is FulfillmentUiState.Success ->
                    activity.deliveryAdapter.updateItems(value.fulfillmentItems)
            }
        }
    }

    /**
     * Sends every emitted amount state to showBranchSelection, so the button always reflects the
     * latest state.
     */
    private class ButtonStateCollector(
        private val activity: FulfillmentActivity
    ) : FlowCollector<DeliveryAmountState> {
        override suspend fun emit(value: DeliveryAmountState) {
            activity.showBranchSelection(value)
        }
    }

    /**
     * Hands each selected address back to the view model's onAddressChanged. This closes the loop
     * between the view model's address flow and its own handling.
     */
    private class AddressSelectionCollector(
        private val activity: FulfillmentActivity
    ) : FlowCollector<AddressSelection> {
        override suspend fun emit(value: AddressSelection) {
            activity.viewModel.onAddressChanged(value.address)
        }
    }
}
