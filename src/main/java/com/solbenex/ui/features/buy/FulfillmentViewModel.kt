/*
 * Loads the selected branch's fulfillment options as selectable rows, keeps one row selected with
 * the car or address it needs, and works out whether checkout can go on. fetchData fills the rows.
 * selectFulfillment, selectCar and onAddressChanged change those same row objects in place and
 * then call publish, which sends the rows on uiEvents and the checkout state on uiState. Cars are
 * fetched once and reused until clearCars. Every view call goes through the presenter's nullable
 * view, so it is skipped while no view is attached.
 */
package com.solbenex.ui.features.buy

import android.location.Location
import androidx.lifecycle.viewModelScope
import app.delivery.model.SelectedDelivery
import app.fulfillment.FulfillmentItem
import app.graphql.types.OrderFulfillmentTypeEnum as OrderFulfillmentType
import app.graphql2.CarsQuery
import app.repository.UserPreferences
import com.google.android.gms.maps.model.LatLng
import com.solbenex.R
import com.solbenex.analytics.remoteconfig.RemoteFlags
import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.domain.invoke
import com.solbenex.cofe.ordering.OrderingSession
import com.solbenex.cofe.ui.address.GetAddressesUseCase
import com.solbenex.extensions.plusAssign
import com.solbenex.extensions.toLocation
import com.solbenex.ui.features.splash.AppConfig
import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import com.telvinia.address.AddressSelection
import com.telvinia.core.ext.toKilometers
import com.telvinia.home.FulfillmentType
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import presentation.BasePresenter
import result.Result
import result.getOrNull
import scheduler.SchedulerProvider

/**
 * The fulfillment choice screen's presenter: lists the branch's fulfillment options, keeps the one
 * picked (with its car or address) and tells the view when the order can go on to checkout.
 */
class FulfillmentViewModel<V : BuyView>(
    private val getCarsUseCase: SuspendUseCase<Unit, List<CarsQuery.CarItem>>,
    private val getFulfillmentUseCase: SuspendUseCase<String, List<FulfillmentOption>>,
    private val getAddressesUseCase: GetAddressesUseCase,
    private val getConfigUseCase: SafeUseCase<Unit, AppConfig?>,
    private val addressManager: AddressManager,
    private val remoteFlags: RemoteFlags,
    private val labelFormatter: FulfillmentLabelFormatter,
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, schedulerProvider) {

    /**
     * Resolved through Koin on first use. It supplies the branch id, location and radii and the
     * cart amount, and it receives the chosen fulfillment type.
     */
    private val ordering: OrderingSession by inject()
    /**
     * Holds the Rx geocode and reward requests so that onCleared can dispose them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Row list for the view: Loading while fetching, Success with the rows, and Idle after a
     * failed fetch.
     */
    private val _uiEvents = MutableStateFlow<FulfillmentState>(FulfillmentState.Idle)
    val uiEvents: StateFlow<FulfillmentState> = _uiEvents
    /**
     * Hidden until publish finds a selected row that is ready and valid.
     */
    private val _uiState = MutableStateFlow<DeliveryAmountState>(DeliveryAmountState.Hidden)
    val uiState: StateFlow<DeliveryAmountState> = _uiState
    val addressSelections: SharedFlow<AddressSelection> = addressManager.selectionFlow.asSharedFlow()

    /**
     * Rows from the last successful fetch. Selection, car and address are written onto these
     * objects themselves.
     */
    private var items: List<FulfillmentItem> = emptyList()
    private var selectedItem: FulfillmentItem? = null
    /**
     * Null means the cars have not been fetched yet or were dropped by clearCars.
     */
    private var cars: List<CarsQuery.CarItem>? = null
    private var currentAddress: Address? = null

    /**
     * Without a selected branch nothing is fetched and both states stay as they were.
     */
    fun fetchData() {
        if (!ordering.hasBranch()) return
        _uiEvents.value = FulfillmentState.Loading
        viewModelScope.launch {
            when (val result = getFulfillmentUseCase(ordering.getSelectedBranchId())) {
                is Result.SuccessResult -> {
                    // Option kinds that toItem does not handle become null and are dropped, so the
                    // list can be shorter than the server's.
                    items = result.data.mapNotNull(::toItem).sortedBy { it.kindCode }
                    _uiEvents.value = FulfillmentState.Success(items)
                }
                is Result.ErrorResult -> {
                    // Returns to Idle so the view leaves loading; the previous rows stay in items.
                    _uiEvents.value = FulfillmentState.Idle
                    view?.showErrorMessage(R.string.error_unknown)
                }
            }
        }
    }

    private fun toItem(option: FulfillmentOption): FulfillmentItem? {
        // The ETA text is built for every option, including kinds that are dropped below.
        val eta = labelFormatter.fulfillmentDescription(option)
        return when (option) {
            is FulfillmentOption.PickupOption -> FulfillmentItem.PickupItem(option.branchName, option.brandName, status = option.status, eta = eta)
            is FulfillmentOption.CarOption -> FulfillmentItem.CarItem(branchName = option.branchName, brandName = option.brandName, status = option.status, eta = eta)
            is FulfillmentOption.DeliveryOption -> FulfillmentItem.DeliveryItem(deliveryFee = feeText(option.hasDeliveryFee(), option.deliveryFee),
                minimumOrderValue = option.minimumOrderValue, minimumOrderText = option.minimumOrderText, status = option.status, eta = eta)
            is FulfillmentOption.ExpressOption -> FulfillmentItem.ExpressDeliveryItem(deliveryFee = feeText(option.hasExpressDeliveryFee(), option.expressDeliveryFee),
                minimumOrderValue = option.minimumOrderValue, minimumOrderText = option.minimumOrderText, status = option.status, eta = eta)
            else -> null
        }
    }

    /**
     * Example: with hasFee true and fee "10" this gives deliveryChargesText("10"); with hasFee
     * false the fee is ignored and the free label is used.
     */
    private fun feeText(hasFee: Boolean, fee: String) = if (hasFee) labelFormatter.deliveryChargesText(fee) else labelFormatter.freeLabel()

    fun selectFulfillment(item: FulfillmentItem) {
        // Rows are compared by identity, so only the exact object passed in stays selected.
        items.filter { it !== item }.forEach { it.deselect() }
        item.isSelected = true
        selectedItem = item
        ordering.setFulfillmentType(when (item) {
            is FulfillmentItem.CarItem -> FulfillmentType.CAR
            is FulfillmentItem.DeliveryItem -> FulfillmentType.DELIVERY
            is FulfillmentItem.ExpressDeliveryItem -> FulfillmentType.EXPRESS
            else -> FulfillmentType.PICKUP
        })
        // A car row that already has a car keeps it; only a row without one opens the car picker.
        if (item is FulfillmentItem.CarItem && item.car == null) openCars()
        // When an address is already chosen, onAddressChanged applies it and publishes. Otherwise
        // publish runs directly. Either way the state is published once.
        if (addressManager.hasSelectedAddress) onAddressChanged(addressManager.requireSelectedAddress()) else publish()
    }

    private fun openCars() {
        val cached = cars
        // A cached list is shown without a new request.
        if (cached != null) return showCars(cached)
        viewModelScope.launch {
            when (val result = getCarsUseCase()) {
                is Result.SuccessResult -> { cars = result.data; showCars(result.data) }
                is Result.ErrorResult -> view?.showErrorMessage(R.string.error_unknown)
            }
        }
    }

    private fun showCars(list: List<CarsQuery.CarItem>) {
        // An empty list sends the user to the car list to add a car; otherwise the picker marks
        // the selected row's current car.
        if (list.isEmpty()) view?.openCarListForResult()
        else view?.showFulfillmentTypes(list, (selectedItem as? FulfillmentItem.CarItem)?.car?.id)
    }

    /**
     * The car is stored only while the selected row is a car row, but publish runs either way.
     */
    fun selectCar(car: CarsQuery.CarItem) {
        (selectedItem as? FulfillmentItem.CarItem)?.car = car
        publish()
    }

    fun clearCars() {
        // The next car row that is opened fetches the list again.
        cars = null
    }

    /** Puts the address on the delivery rows; it is valid for delivery only strictly inside the branch's radius. */
    fun onAddressChanged(address: Address) {
        currentAddress = address
        // distanceTo returns metres, which are converted to kilometres before the comparison with
        // the radii.
        val branch = Location("branch").apply { latitude = ordering.getLatitude(); longitude = ordering.getLongitude() }
        val distance = branch.distanceTo(address.location.toLocation()).toKilometers()
        items.forEach {
            // Example: with a radius of 5, a distance of 5.0 km makes the row invalid and 4.9 km
            // makes it valid. Delivery and express rows each use their own radius.
            if (it is FulfillmentItem.DeliveryItem) { it.address = address; it.isValidForDelivery = distance < ordering.getDeliveryRadius() }
            if (it is FulfillmentItem.ExpressDeliveryItem) { it.address = address; it.isValidForDelivery = distance < ordering.getExpressDeliveryRadius() }
        }
        publish()
    }

    private fun publish() {
        // A fresh copy of the list is sent each time, because the rows change in place.
        _uiEvents.value = FulfillmentState.Success(items.toList())
        val item = selectedItem
        _uiState.value = when {
            // The checks run in order and the first one that matches decides the state.
            item == null || !item.isReady -> DeliveryAmountState.Hidden
            item is FulfillmentItem.DeliveryItem && !item.isValidForDelivery -> DeliveryAmountState.Hidden
            item is FulfillmentItem.ExpressDeliveryItem && !item.isValidForDelivery -> DeliveryAmountState.Hidden
            // A missing minimum counts as 0. Example: a cart of 40 with a minimum of 50 gives
            // MinValueDisabled with the row's minimum text; a cart of 50 passes.
            item is FulfillmentItem.DeliveryItem && ordering.getCartAmount() < (item.minimumOrderValue ?: 0.0) -> DeliveryAmountState.MinValueDisabled(item.minimumOrderText)
            item is FulfillmentItem.ExpressDeliveryItem && ordering.getCartAmount() < (item.minimumOrderValue ?: 0.0) -> DeliveryAmountState.MinValueDisabled(item.minimumOrderText)
            else -> DeliveryAmountState.Enabled(toSelectedDelivery(item))
        }
    }

    /**
     * Car rows carry the car id, delivery rows carry the address id, title and description, and
     * pickup carries neither id.
     */
    private fun toSelectedDelivery(item: FulfillmentItem): SelectedDelivery = when (item) {
        is FulfillmentItem.CarItem -> SelectedDelivery(OrderFulfillmentType.CAR, item.car?.id, null, item.branchName, item.brandName, item.eta)
        is FulfillmentItem.DeliveryItem -> SelectedDelivery(OrderFulfillmentType.DELIVERY, null, item.address?.id, item.address?.title, item.address?.description, item.eta)
        is FulfillmentItem.ExpressDeliveryItem -> SelectedDelivery(OrderFulfillmentType.EXPRESS_DELIVERY, null, item.address?.id, item.address?.title, item.address?.description, item.eta)
        is FulfillmentItem.PickupItem -> SelectedDelivery(OrderFulfillmentType.PICKUP, null, null, item.brandName, item.branchName, item.eta)
    }

    fun refreshAddresses() {
        // The use case's result is not read here.
        viewModelScope.launch { getAddressesUseCase.execute(Unit) }
    }

    /** Opens the address picker around the branch, within the radius of the delivery kind picked. */
    fun pushLocationToView() {
        // Express rows use the express radius; every other case, including no selection, uses the
        // delivery radius.
        val radius = if (selectedItem is FulfillmentItem.ExpressDeliveryItem) ordering.getExpressDeliveryRadius() else ordering.getDeliveryRadius()
        view?.showMapMarker(radius, ordering.getLatitude(), ordering.getLongitude())
    }

    fun updateMapCamera(radius: Float, latitude: Double, longitude: Double) {
        view?.showMapLocation(radius, latitude, longitude)
    }

    /** Looks up the current address's place, so that an incomplete address can be completed. */
    fun fetchAddressDetails() {
        // Without a current address nothing happens and no loading is shown.
        val location = currentAddress?.location ?: return
        view?.showLoading()
        // The maps key comes from the config, or is null if the config cannot be read. A failed
        // lookup reaches the view as a null address.
        disposables += dataManager.geocode(LatLng(location.latitude, location.longitude), getConfigUseCase().getOrNull()?.mapsApiKey)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ view?.showAddress(it) }, { view?.showAddress(null) })
    }

    /** With a reward to redeem the redeem screen comes first; without one (empty id), checkout. */
    fun applyReward(rewardId: String, selectedDelivery: SelectedDelivery) {
        if (rewardId.isEmpty()) {
            view?.showPaymentOption(selectedDelivery, null)
            return
        }
        disposables += dataManager.getReward(rewardId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                val details = response.data?.getCustomerRewardProgramDetailsNew
                // The non-null assertion holds because a null details object counts as empty in
                // the check. A failed request also goes straight to payment.
                if (details?.availablePerks.isNullOrEmpty()) view?.showPaymentOption(selectedDelivery, null)
                else view?.showFulfillmentDetails(selectedDelivery, details!!)
            }, { view?.showPaymentOption(selectedDelivery, null) })
    }

    public override fun onCleared() {
        // Only the Rx requests are disposed here; the coroutines end with viewModelScope.
        disposables.clear()
        super.onCleared()
    }
}
