/*
 * Drives a branch map screen. It holds a query of location, country and fulfillment type, runs the
 * branch use case for that query, and publishes either the branch list or an empty-state title and
 * message. UI callbacks change the query, track analytics events and dispatch MapAction values
 * from coroutines in viewModelScope. A branchCardShown flag is set when a marker opens the card
 * list and cleared by closing the cards or moving the map; while it is set, location changes start
 * no fetch. The last successful list is kept in branches so that marker taps can find the tapped
 * branch.
 */
package com.solbenex.cofe.ui.map

import app.analytics2.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.branch2.Branch
import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import com.telvinia.address.AddressSelection
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.country.CountryManager
import com.telvinia.home.FulfillmentType
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.branch.BranchTextProvider
import com.solbenex.cofe.ui.branch.FilterState
import com.solbenex.cofe.ui.branch.domain.GetBranchListUseCase
import geo.GeoPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import result.Result.ErrorResult
import result.Result.SuccessResult
import app.analytics.TrackerHub

class CofeMapViewModel(
    private val getBranchesUseCase: SuspendUseCase<GetBranchListUseCase.Params, List<Branch>>,
    private val addressManager: AddressManager,
    private val countryManager: CountryManager,
    private val resourceProvider: BranchTextProvider,
    private val analytics: TrackerHub,
) : BaseViewModel<MapAction>() {

    /**
     * Starts as an empty branch list rather than the Empty state, so the empty message does not
     * show before the first fetch.
     */
    private val mutableState =
        MutableStateFlow<BranchListState>(BranchListState.Branches(emptyList()))
    val state: StateFlow<BranchListState> = mutableState

    /**
     * Seeded with the default filter title; onFulfillmentTypeSelected replaces it with the chosen
     * type's title and car flag.
     */
    private val mutableFulfillmentState =
        MutableStateFlow<FilterState.Filters>(
            FilterState.Filters(
                resourceProvider.getFulfillmentFilterTitle()
            )
        )
    val fulfillmentState: StateFlow<FilterState> = mutableFulfillmentState

    val addressSelection: SharedFlow<AddressSelection> =
        addressManager.selectionFlow.asSharedFlow()

    /**
     * Text for the info popup. It stays empty until a fulfillment type is chosen, and also when
     * the provider returns no message for that type.
     */
    private var fulfillmentDescription: String = ""

    /**
     * Public and mutable, and every field starts null or false. Each fetch sends its current
     * value, and the empty-state texts read its fulfillmentType.
     */
    var query =
        GetBranchListUseCase.Params(null, null, null, false, null)

    /**
     * While true, onLocationChanged starts no fetch.
     */
    private var branchCardShown = false
    /**
     * Holds the last successful result, even an empty one; an error leaves it unchanged.
     */
    private var branches: List<Branch> = emptyList()

    private fun fetchBranches() {
        viewModelScope.launch {
            // An error and an empty success both show the Empty state, and only a non-empty result
            // shows the list. After an error, branches still holds the earlier list, so marker
            // taps can still resolve against it.
            when (val result = getBranchesUseCase(query)) {
                is ErrorResult -> {
                    mutableState.value = buildContentState()
                }
                is SuccessResult -> {
                    if (result.data.isEmpty()) {
                        branches = result.data
                        mutableState.value = buildContentState()
                    } else {
                        branches = result.data
                        mutableState.value = BranchListState.Branches(branches)
                    }
                }
            }
        }
    }

    private fun buildContentState() = BranchListState.Empty(
        resourceProvider.getEmptyListTitle(query.fulfillmentType),
        resourceProvider.getEmptyListMessage(query.fulfillmentType)
    )

    fun onBranchCardClicked(branch: Branch) {
        viewModelScope.launch {
            analytics.trackEvent(
                AnalyticsEvent.BranchListEvent.NavigateToMapBranchEvent(
                    branch.id,
                    branch.brandId
                )
            )
            dispatch(MapAction.NavigateToBranch(branch.id, branch.brandId))
        }
    }

    /**
     * Back is dispatched only while cards are open. The flag is cleared at once, outside the
     * coroutine, so a second close right after does nothing.
     */
    fun onBranchCardClosed() {
        if (branchCardShown) {
            viewModelScope.launch {
                dispatch(MapAction.Back)
            }
            branchCardShown = false
        }
    }

    fun onBranchCardSelected(branch: Branch) {
        viewModelScope.launch {
            dispatch(MapAction.ZoomToLocation(GeoPoint(branch.latitude, branch.longitude)))
        }
    }

    fun onInfoClicked() {
        viewModelScope.launch {
            query.fulfillmentType?.let {
                analytics.trackEvent(
                    AnalyticsEvent.BranchEvent.SelectInfoEvent(
                        it
                    )
                )
            }
            dispatch(MapAction.ShowInfoPopup(fulfillmentDescription))
        }
    }

    fun onListClicked() {
        viewModelScope.launch {
            dispatch(MapAction.Refresh)
        }
    }

    fun onLocationChanged(location: GeoPoint) {
        // Location changes while cards are open start no fetch, and an unchanged location starts
        // none either.
        if (!branchCardShown) {
            if (location != query.location) {
                query = query.copy(location = location)
                fetchBranches()
            }
        }
    }

    fun onMapLoaded() {
        // setLocation compares against query.location without updating it, so the zoom happens
        // only when the saved address differs from the current query location.
        val location = addressManager.requireSelectedAddress().location
        setLocation(location)
        viewModelScope.launch {
            dispatch(MapAction.ShowAddress(addressManager.requireSelectedAddress().location))
        }
    }

    fun onMapMove() {
        // Cleared unconditionally, so later location changes can fetch again.
        branchCardShown = false
        viewModelScope.launch {
            dispatch(MapAction.Back)
        }
    }

    fun onMarkerClicked(branchId: String) {
        // An id missing from the last list is ignored. For example, with branches [A, B, C],
        // tapping C sends the cards as [C, A, B].
        val branch = branches.firstOrNull { it.id == branchId }
        branch?.let {
            // The tapped branch goes first in the card list
            val mutableList = branches.toMutableList()
            mutableList.remove(it)
            mutableList.add(0, it)
            viewModelScope.launch {
                // The flag is set inside the coroutine, before both actions are dispatched.
                branchCardShown = true
                dispatch(MapAction.ShowBranchCards(mutableList))
                dispatch(MapAction.ZoomToLocation(GeoPoint(branch.latitude, branch.longitude)))
            }
        }
    }

    fun onMyLocationClicked() {
        viewModelScope.launch {
            dispatch(MapAction.Reload)
        }
    }

    fun onSearchClicked() {
        viewModelScope.launch {
            dispatch(MapAction.Dismiss)
        }
    }

    fun onAddressSelected(address: Address) {
        // Takes the country from the selected country, or the default one; no fetch starts here.
        val countryId = countryManager.selectedCountryOrDefault.info.countryId
        query = query.copy(
            location = address.location,
            countryId = countryId
        )
        setLocation(address.location)
    }

    fun onFulfillmentTypeSelected(fulfillmentType: FulfillmentType) {
        // The query must change before fetchBranches, because both the fetch and buildContentState
        // read it.
        query = query.copy(fulfillmentType = fulfillmentType)
        fetchBranches()
        val filterTitle =
            resourceProvider.getFulfillmentFilterTitle(fulfillmentType)
        // CAR and EXPRESS mark the filter as a car filter; every other type gives false.
        val isCar =
            fulfillmentType == FulfillmentType.CAR || fulfillmentType == FulfillmentType.EXPRESS
        val description = resourceProvider.getFulfillmentMessage(fulfillmentType)
        fulfillmentDescription =
            description ?: ""
        mutableFulfillmentState.value = FilterState.Filters(filterTitle, isCar)

        query.fulfillmentType?.let {
            analytics.trackEvent(
                AnalyticsEvent.BranchEvent.SelectFilterEvent(
                    it
                )
            )
        }
    }

    /**
     * Only dispatches a zoom when the location differs; query.location is not changed here.
     */
    fun setLocation(location: GeoPoint) {
        if (location != query.location) {
            viewModelScope.launch {
                dispatch(MapAction.ZoomToLocation(location))
            }
        }
    }
}
