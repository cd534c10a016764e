/*
 * Lets the user choose how an order for the current branch is fulfilled (car, pickup, delivery or
 * express delivery) and works out whether the proceed button is enabled. fetchData loads the
 * branch's options, turns them into FulfillmentItem rows sorted by kindCode, and publishes them in
 * uiState. selectFulfillment, onAddressSelected and onCarSelected all change the shared
 * selectedItem and fulfillmentItems, then call updateButtonState, which checks readiness, minimum
 * order value and distance from brandLocation to produce a SelectedDelivery. Address and car
 * pickers are opened through events, and their results come back through the onAddressSelected and
 * onCarSelected callbacks. fetchData has to run before any distance check, because it is what sets
 * brandLocation to the branch coordinates.
 */
package com.solbenex.cofe.ui.fulfillment

import app.analytics.TrackerHub
import android.location.Location
import androidx.lifecycle.viewModelScope
import storage.AndroidStorage
import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import com.telvinia.address.AddressSelection
import com.telvinia.core.domain.executeUseCase
import com.telvinia.core.ext.orZero
import com.telvinia.core.ext.replaceWhere
import com.telvinia.core.ext.toKilometers
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.home.FulfillmentType
import com.solbenex.analytics.remoteconfig.RemoteFlags
import com.solbenex.cofe.cart.CartManager
import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.domain.invoke
import com.solbenex.cofe.ordering.OrderingSession
import com.solbenex.cofe.ui.address.GetAddressesUseCase
import com.solbenex.extensions.plusAssign
import com.solbenex.extensions.toLatLng
import com.solbenex.extensions.toLocation
import com.solbenex.ui.features.buy.FulfillmentLabelFormatter
import com.solbenex.ui.features.buy.FulfillmentOption
import com.solbenex.ui.features.splash.AppConfig
import app.repository.UserPreferences
import app.delivery.model.SelectedDelivery
import app.analytics2.AnalyticsEvent
import app.graphql2.CarsQuery
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.fulfillment.FulfillmentItem
import items.FulfillmentSection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import result.Result
import result.getOrNull
import app.storage.PrefsStore
import timber.log.Timber
import app.graphql.types.OrderFulfillmentTypeEnum as OrderFulfillmentType
import com.solbenex.cofe.ui.fulfillment.NewFulfillmentUiState as FulfillmentUiState

/**
 * Use cases and managers arrive through the constructor, while the session, cart, tracker and
 * storage objects are resolved lazily from Koin on first access.
 */
internal class FulfillmentViewModel(
    private val getCarsUseCase: SuspendUseCase<Unit, List<CarsQuery.CarItem>>,
    private val getFulfillmentUseCase: SuspendUseCase<String, List<FulfillmentOption>>,
    private val getAddressesUseCase: GetAddressesUseCase,
    private val getConfigUseCase: SafeUseCase<Unit, AppConfig>,
    private val addressManager: AddressManager,
    private val abTestingConfigs: RemoteFlags,
    private val fulfillmentResourceProvider: FulfillmentLabelFormatter,
    private val dataManager: UserPreferences
) : BaseViewModel<FulfillmentEvent>(), KoinComponent {
    private val prefs: PrefsStore by inject()
    private val ordering: OrderingSession by inject()
    private val cart: CartManager by inject()
    private val analytics: TrackerHub by inject()
    private val storage: AndroidStorage by inject()

    /**
     * Every update writes a copy of the current value, so fields set by other methods (title, item
     * list, button state) carry over between updates.
     */
    private val _uiState = MutableStateFlow(FulfillmentUiState())
    val uiState: StateFlow<FulfillmentUiState> = _uiState.asStateFlow()

    /**
     * Re-exposes the address manager's selection stream read-only, so the screen can react to
     * address changes.
     */
    val addressSelection: SharedFlow<AddressSelection> = addressManager.selectionFlow.asSharedFlow()

    /**
     * Holds the geocoding subscription from onIncompleteAddressClicked and is cleared in
     * onCleared.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    
    var fulfillmentSections: MutableList<FulfillmentSection> = mutableListOf()
    /**
     * Replacement through replaceWhere builds a new list and reassigns this field, so a reference
     * taken earlier keeps the old rows.
     */
    var fulfillmentItems: MutableList<FulfillmentItem> = mutableListOf()

    /**
     * Filled by the first successful car load and reused on later opens; clearCars resets it so
     * the next car selection fetches again.
     */
    private var cars: List<CarsQuery.CarItem>? = null
    /**
     * The item the button state is computed from; selectItemState sets it, and the
     * list-replacement lines after that call read the updated copy from here.
     */
    private var selectedItem: FulfillmentItem? = null
    /**
     * Set only by onAddressSelected and read by onIncompleteAddressClicked.
     */
    private var currentAddress: Address? = null

    /**
     * Passed to the car list so the picker knows the current choice; set by onCarSelected and
     * cleared each time the car option is picked.
     */
    var selectedCarId: String? = null

    var selectedAddressId: String? = null

    /**
     * Starts with zero coordinates until fetchData copies in the branch latitude and longitude;
     * every delivery distance is measured from it.
     */
    var brandLocation: Location = Location("brandLocation")

    fun clearCars() {
        cars = null
    }

    /**
     * Without a selected branch, storage is cleared and nothing is loaded or published.
     */
    fun fetchData() {
        if (!ordering.hasBranch()) {
            storage.clear()
            return
        }

        brandLocation.latitude = ordering.getLatitude()
        brandLocation.longitude = ordering.getLongitude()

        // The title is published before the network call, so the header shows even if loading
        // fails.
        _uiState.value = _uiState.value.copy(title = ordering.getSelectedBrandNameText())

        viewModelScope.launch {
            // Options are requested for the selected branch; on error only a log entry is written
            // and the list stays as it was.
            when (val result = getFulfillmentUseCase.invoke(ordering.getSelectedBranchId())) {
                is Result.ErrorResult -> {
                    Timber.e(result.exception)
                }
                is Result.SuccessResult -> {
                    val fulfillments = result.data
                    // build items
                    val items = fulfillments.map { f ->
                        val supportedText = fulfillmentResourceProvider.fulfillmentDescription(f)
                        // Each option becomes the matching row type, and every row gets the
                        // formatter's description as its eta text.
                        when (f) {
                            is FulfillmentOption.CarOption -> FulfillmentItem.CarItem(branchName = f.branchName, brandName = f.brandName, status = f.status, eta = supportedText)
                            is FulfillmentOption.PickupOption -> FulfillmentItem.PickupItem(branchName = f.branchName, brandName = f.brandName, status = f.status, eta = supportedText)
                            is FulfillmentOption.DeliveryOption -> {
                                // Delivery rows show either the formatted fee or the free label,
                                // depending on hasDeliveryFee.
                                val chargeText = if (f.hasDeliveryFee()) fulfillmentResourceProvider.deliveryChargesText(f.deliveryFee) else fulfillmentResourceProvider.freeLabel()
                                FulfillmentItem.DeliveryItem(deliveryFee = chargeText, minimumOrderValue = f.minimumOrderValue, minimumOrderText = f.minimumOrderText, status = f.status, eta = supportedText)
                            }
                            is FulfillmentOption.ExpressOption -> {
                                // Express rows use the express fee and its own check,
                                // hasExpressDeliveryFee.
                                val chargeText = if (f.hasExpressDeliveryFee()) fulfillmentResourceProvider.deliveryChargesText(f.expressDeliveryFee) else fulfillmentResourceProvider.freeLabel()
                                FulfillmentItem.ExpressDeliveryItem(deliveryFee = chargeText, minimumOrderValue = f.minimumOrderValue, minimumOrderText = f.minimumOrderText, status = f.status, eta = supportedText)
                            }
                            else -> throw IllegalStateException("Can't recognize the fulfillment type: ${f.fulfillmentType}")
                        }
                    }
                    // Appends to whatever the list already holds, then sorts by kindCode so the
                    // display order does not depend on the order the backend returns.
                    fulfillmentItems.addAll(items)
                    if (fulfillmentItems.size > 1) {
                        fulfillmentItems.sortBy { it.kindCode }
                    }

                    // If a row arrives already selected, selectFulfillment runs for it and
                    // publishes the list itself; otherwise only the list is published and the
                    // button keeps its current state.
                    val selected = fulfillmentItems.firstOrNull { it.isSelected }
                    if (selected != null) {
                        selectFulfillment(selected)
                    } else {
                        _uiState.value = _uiState.value.copy(fulfillmentItems = fulfillmentItems)
                    }
                }
            }
        }
    }

    /**
     * Stores the item first, because updateButtonState reads selectedItem rather than taking a
     * parameter.
     */
    private fun selectItemState(item: FulfillmentItem) {
        selectedItem = item
        updateButtonState()
    }

    /**
     * Produces one of three states: Disabled, MinValueDisabled with the item's text, or Enabled
     * with the SelectedDelivery that is passed on to checkout. A null item or one that is not
     * ready is always Disabled.
     */
    private fun updateButtonState() {
        val item = selectedItem
        if (item?.isReady != true) {
            _uiState.value = _uiState.value.copy(buttonState = ButtonState.Disabled)
            return
        }

        when (item) {
            is FulfillmentItem.DeliveryItem -> {
                // A null minimum counts as zero through orZero. For example, a cart total of 40
                // against a minimum of 50 gives MinValueDisabled.
                if (cart.getTotal() < item.minimumOrderValue.orZero()) {
                    _uiState.value = _uiState.value.copy(buttonState = ButtonState.MinValueDisabled(item.minimumOrderText))
                } else {
                    val radius = ordering.getDeliveryRadius()
                    val addr = item.address
                    // without a known address location the distance counts as zero
                    val distance = addr?.location?.toLocation()?.let { brandLocation.distanceTo(it).toKilometers() } ?: 0f
                    val validForDelivery = distance < radius

                    // Writes the validity result back into the delivery row of the list; this
                    // method does not publish the list, so its callers do that.
                    val updated = (selectedItem as FulfillmentItem.DeliveryItem).copy(address = item.address, isValidForDelivery = validForDelivery)
                    fulfillmentItems = fulfillmentItems.replaceWhere(updated) { it.isDelivery }.toMutableList()

                    if (validForDelivery) {
                        // For delivery, the address supplies the id, title and description, and
                        // the row's eta is added to them.
                        val selected = SelectedDelivery(type = OrderFulfillmentType.DELIVERY, carId = null, addressId = item.address?.id, titleText = item.address?.title, descriptionText = item.address?.description, etaText = item.eta)
                        _uiState.value = _uiState.value.copy(buttonState = ButtonState.Enabled(selected))
                    } else {
                        _uiState.value = _uiState.value.copy(buttonState = ButtonState.Disabled)
                    }
                }
            }
            is FulfillmentItem.ExpressDeliveryItem -> {
                // Same minimum-order rule as delivery, with a null minimum written as 0.0.
                if (cart.getTotal() < (item.minimumOrderValue ?: 0.0)) {
                    _uiState.value = _uiState.value.copy(buttonState = ButtonState.MinValueDisabled(item.minimumOrderText))
                } else {
                    // Express delivery is checked against its own radius, not the normal delivery
                    // radius.
                    val radius = ordering.getExpressDeliveryRadius()
                    val addr = item.address
                    // without a known address location the distance counts as zero
                    val distance = addr?.location?.toLocation()?.let { brandLocation.distanceTo(it).toKilometers() } ?: 0f
                    val validForDelivery = distance < radius

                    // Writes the result back into the express row, matched by isExpress.
                    val updated = (selectedItem as FulfillmentItem.ExpressDeliveryItem).copy(address = item.address, isValidForDelivery = validForDelivery)
                    fulfillmentItems = fulfillmentItems.replaceWhere(updated) { it.isExpress }.toMutableList()

                    if (validForDelivery) {
                        val selected = SelectedDelivery(type = OrderFulfillmentType.EXPRESS_DELIVERY, carId = null, addressId = item.address?.id, titleText = item.address?.title, descriptionText = item.address?.description, etaText = item.eta)
                        _uiState.value = _uiState.value.copy(buttonState = ButtonState.Enabled(selected))
                    } else {
                        _uiState.value = _uiState.value.copy(buttonState = ButtonState.Disabled)
                    }
                }
            }
            is FulfillmentItem.CarItem -> {
                val carIdAlias = item.car?.name ?: ""
                val brandAlias = item.car?.brand ?: ""
                val colorAlias = item.car?.color ?: ""
                val plateNumberAlias = item.car?.plateNumber ?: ""
                // Empty car fields are dropped and the rest are joined in color, name, plate,
                // brand order. For example, "Red", "", "123" and "X" give "Red, 123, X".
                val carTitle = listOf(colorAlias, carIdAlias, plateNumberAlias, brandAlias).filter { it.isNotEmpty() }.joinToString(", ")
                // For a car, the session gets the car id and no address id; the car description is
                // appended to the eta text.
                val selected = SelectedDelivery(type = OrderFulfillmentType.CAR, carId = item.car?.id, addressId = null, titleText = item.branchName, descriptionText = item.brandName, etaText = "${item.eta}, $carTitle")
                _uiState.value = _uiState.value.copy(buttonState = ButtonState.Enabled(selected))
            }
            else -> {
                // Any row that reaches this branch is treated as pickup; a row of another kind
                // would make this cast throw ClassCastException.
                val pickupItem = item as FulfillmentItem.PickupItem
                val selected = SelectedDelivery(type = OrderFulfillmentType.PICKUP, carId = null, addressId = null, titleText = pickupItem.brandName, descriptionText = pickupItem.branchName, etaText = pickupItem.eta)
                _uiState.value = _uiState.value.copy(buttonState = ButtonState.Enabled(selected))
            }
        }
    }

    /**
     * The radius stays 0 unless a delivery kind is selected; the coordinates come from the
     * ordering session, not from brandLocation.
     */
    fun onSelectAddress() {
        var radius = 0f
        when (selectedItem) {
            is FulfillmentItem.DeliveryItem -> radius = ordering.getDeliveryRadius()
            is FulfillmentItem.ExpressDeliveryItem -> radius = ordering.getExpressDeliveryRadius()
            else -> {}
        }
        val lat = ordering.getLatitude()
        val lng = ordering.getLongitude()
        viewModelScope.launch {
            handleEvent(FulfillmentEvent.OpenAddresses(radius, lat, lng))
        }
    }

    fun refreshAddresses() {
        // The remote value is in metres, and zero or negative values fall back to 50. For example,
        // 0 becomes 50 and 120 stays 120.
        val radiusMeters: Long = abTestingConfigs.getRadiusAddressAutoSelectInMeter.takeIf { it > 0L } ?: 50L
        viewModelScope.launch {
            // Only success is handled, passing the fetched list and radius to the address manager;
            // a failure changes nothing.
            getAddressesUseCase.executeUseCase { result ->
                result.onSuccess({ addresses ->
                    addressManager.updateCustomerAddresses(false, radiusMeters, addresses)
                })
            }
        }
    }

    /**
     * Only delivery and express rows take the address; for car or pickup, the address is stored
     * and the unchanged list is republished.
     */
    fun onAddressSelected(selectedAddress: Address) {
        currentAddress = selectedAddress
        if (selectedItem is FulfillmentItem.DeliveryItem) {
            val radius = ordering.getDeliveryRadius()
            val distance = brandLocation.distanceTo(selectedAddress.location.toLocation()).toKilometers()
            val validForDelivery = distance < radius
            val updated = (selectedItem as FulfillmentItem.DeliveryItem).copy(address = selectedAddress, isValidForDelivery = validForDelivery)
            // selectItemState runs first, so the replacement on the next line inserts the updated
            // copy now held in selectedItem.
            selectItemState(updated)
            fulfillmentItems = fulfillmentItems.replaceWhere(selectedItem!!) { it.isDelivery }.toMutableList()
        }
        // A separate if rather than else; both checks read selectedItem afresh after the first
        // block may have replaced it.
        if (selectedItem is FulfillmentItem.ExpressDeliveryItem) {
            val radius = ordering.getExpressDeliveryRadius()
            val distance = brandLocation.distanceTo(selectedAddress.location.toLocation()).toKilometers()
            val validForDelivery = distance < radius
            val updated = (selectedItem as FulfillmentItem.ExpressDeliveryItem).copy(address = selectedAddress, isValidForDelivery = validForDelivery)
            selectItemState(updated)
            fulfillmentItems = fulfillmentItems.replaceWhere(selectedItem!!) { it.isExpress }.toMutableList()
        }
        _uiState.value = _uiState.value.copy(fulfillmentItems = fulfillmentItems)
    }

    fun onCarSelected(car: CarsQuery.CarItem) {
        // Requires a car row to be selected; otherwise the cast throws.
        val updated = (selectedItem as FulfillmentItem.CarItem).copy(car = car)
        selectItemState(updated)
        // The flag is set on the new copy, because the row it replaces may have been cleared by
        // deselectAll.
        selectedItem?.isSelected = true
        fulfillmentItems = fulfillmentItems.replaceWhere(selectedItem!!) { it.isCar }.toMutableList()
        selectedCarId = car.id
        _uiState.value = _uiState.value.copy(fulfillmentItems = fulfillmentItems)
    }

    /**
     * Loads cars once and caches them. On error the sheet opens with an empty list and nothing is
     * cached, so the next open tries the load again.
     */
    private fun openCarBottomSheet() {
        val carsList = cars
        if (carsList == null) {
            viewModelScope.launch {
                when (val res = getCarsUseCase.invoke()) {
                    is Result.ErrorResult -> {
                        viewModelScope.launch { handleEvent(FulfillmentEvent.OpenCarsList(emptyList(), selectedCarId)) }
                    }
                    is Result.SuccessResult -> {
                        cars = res.data
                        handleEvent(FulfillmentEvent.OpenCarsList(res.data, selectedCarId))
                    }
                }
            }
        } else {
            viewModelScope.launch {
                handleEvent(FulfillmentEvent.OpenCarsList(carsList, selectedCarId))
            }
        }
    }

    /**
     * Selection flags are cleared only when the kind changes; choosing the same kind again keeps
     * the existing flags.
     */
    fun selectFulfillment(fulfillmentItem: FulfillmentItem) {
        if (selectedItem?.kind != fulfillmentItem.kind) {
            deselectAll()
            selectedItem?.isSelected = false
        }
        selectItemState(fulfillmentItem)
        selectedItem?.isSelected = true
        val type: FulfillmentType
        val typeStr: String
        when (selectedItem) {
            is FulfillmentItem.CarItem -> {
                (selectedItem as FulfillmentItem.CarItem).deselect()
                // Picking the car option resets the car choice and recomputes the button before
                // the car list opens, so a car must be picked again each time.
                selectedCarId = null
                updateButtonState()
                openCarBottomSheet()
                type = FulfillmentType.CAR
                typeStr = type.name
            }
            is FulfillmentItem.DeliveryItem -> {
                // With no saved address, storage is cleared and the analytics type string is
                // empty, but the session type is still set to DELIVERY below.
                if (!addressManager.hasSelectedAddress) {
                    storage.clear()
                    typeStr = ""
                } else {
                    // The manager's selected address replaces whatever address the row carried and
                    // is checked against the delivery radius.
                    val radius = ordering.getDeliveryRadius()
                    val address = addressManager.requireSelectedAddress()
                    val distance = brandLocation.distanceTo(address.location.toLocation()).toKilometers()
                    val validForDelivery = distance < radius
                    val updated = (selectedItem as FulfillmentItem.DeliveryItem).copy(address = address, isValidForDelivery = validForDelivery)
                    selectItemState(updated)
                    fulfillmentItems = fulfillmentItems.replaceWhere(selectedItem!!) { it.isDelivery }.toMutableList()
                    typeStr = FulfillmentType.DELIVERY.name
                }
                type = FulfillmentType.DELIVERY
            }
            is FulfillmentItem.ExpressDeliveryItem -> {
                // Records the express-delivery preference flag on every express selection, before
                // the address check.
                prefs.setExpressDeliveryDialog(true)
                if (!addressManager.hasSelectedAddress) {
                    storage.clear()
                    typeStr = ""
                } else {
                    val radius = ordering.getExpressDeliveryRadius()
                    val address = addressManager.requireSelectedAddress()
                    val distance = brandLocation.distanceTo(address.location.toLocation()).toKilometers()
                    val validForDelivery = distance < radius
                    val updated = (selectedItem as FulfillmentItem.ExpressDeliveryItem).copy(address = address, isValidForDelivery = validForDelivery)
                    selectItemState(updated)
                    fulfillmentItems = fulfillmentItems.replaceWhere(selectedItem!!) { it.isExpress }.toMutableList()
                    typeStr = FulfillmentType.EXPRESS.name
                }
                type = FulfillmentType.EXPRESS
            }
            else -> {
                type = FulfillmentType.PICKUP
                typeStr = type.name
            }
        }

        // The session type is set on every branch, while the tracked string can be empty when no
        // address was selected.
        ordering.setFulfillmentType(type)
        analytics.trackEvent(AnalyticsEvent.FulfillmentEvent.SelectFulfillmentEvent(typeStr))
        _uiState.value = _uiState.value.copy(fulfillmentItems = fulfillmentItems)
    }

    /**
     * selectedItem can be a copy that is not in the list, so it is deselected separately from the
     * list rows.
     */
    private fun deselectAll() {
        selectedItem?.deselect()
        for (item in fulfillmentItems) {
            item.deselect()
        }
    }

    /**
     * Navigation is sent as an event from a coroutine because handleEvent is called inside
     * viewModelScope.
     */
    fun onProceedClicked(selectedDelivery: SelectedDelivery) {
        viewModelScope.launch {
            handleEvent(FulfillmentEvent.NavigateToCheckout(selectedDelivery))
        }
    }

    /**
     * Does nothing unless an address with a location was chosen through onAddressSelected.
     */
    fun onIncompleteAddressClicked() {
        val addr = currentAddress ?: return
        val location = addr.location ?: return
        // A config failure leaves the maps key null, and the request is still sent.
        val apiKey = getConfigUseCase.invoke().getOrNull()?.mapsApiKey
        // Reverse geocoding runs on the io scheduler and delivers on the main thread; on error the
        // save screen still opens, with a null result.
        disposables += dataManager.geocode(location.toLatLng(), apiKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addressResult ->
                viewModelScope.launch { handleEvent(FulfillmentEvent.NavigateToSaveAddress(addressResult)) }
            }, { _ ->
                viewModelScope.launch { handleEvent(FulfillmentEvent.NavigateToSaveAddress(null)) }
            })
    }

    /**
     * Clearing the disposables drops any geocoding callback still pending once the view model is
     * gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
