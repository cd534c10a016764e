/*
 * Drives a paged branch list screen: filter, fulfillment and paging actions edit a shared request
 * object, then reload data through GetBranchesUseCase and publish results as BranchesUiState on a
 * StateFlow. onRefreshData clears the paging and accumulated state before getBranchesInitial sets
 * the search styling and calls refresh. loadNextPageIfNeeded instead bumps the page number and
 * calls refresh directly, so new results are appended to earlier ones. Clicks log analytics events
 * and emit navigation actions, and onCleared closes the injected Koin scope.
 */
package com.solbenex.cofe.ui.branch

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import app.branch2.BranchItem
import app.branch2.BranchesData
import app.branch2.FulfillmentData
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.ui.branch.domain.BranchFilterUseCase
import com.solbenex.cofe.ui.branch.domain.GetBranchesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

class BranchesViewModel(
    private val getBranchesUseCase: GetBranchesUseCase,
    private val getBranchFilterInfoUseCase: BranchFilterUseCase,
    private val branchResourceProvider: BranchTextProvider,
    private val analytics: TrackerHub,
    private val branchScope: Scope
) : BaseViewModel<BranchNavigation>(), KoinComponent {

    /**
     * Latest response, with the accumulated branches merged in; its pagingInfo, fulfillmentType,
     * hasFilters and analyticsEventName drive paging, navigation and analytics.
     */
    private var branchData = BranchesData()

    /**
     * Collects branches across pages; only onRefreshData empties it.
     */
    private val branches: MutableList<BranchItem> = ArrayList()

    private val uiState = MutableStateFlow(BranchesUiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Request sent by every refresh; actions replace it with modified copies and never change it
     * in place.
     */
    private var query = GetBranchesUseCase.BranchesRequest()

    private var fulfillmentOptions: List<FulfillmentData> = emptyList()

    /**
     * A new filter restarts from page one, so the branches loaded so far are discarded.
     */
    fun applyFilter(filterId: String, refId: String, refType: String) {
        query = query.copy(filterSetId = filterId, refType = refType, refId = refId)
        onRefreshData()
    }

    /**
     * With pagingInfo missing, totalPages is zero and no further page is ever requested.
     */
    fun loadNextPageIfNeeded(lastVisibleIndex: Int) {
        val totalPages = branchData.pagingInfo?.totalPages.intOrZero()
        val currentPage = query.pageNumber
        val pageSize = 20

        // Example with a fixed page size of 20 and totalPages 3: on page 1, index 20 requests page
        // 2, and index 40 is then needed for page 3. Raising the threshold keeps the same index
        // from firing twice.
        if (lastVisibleIndex >= currentPage * pageSize &&
            currentPage < totalPages
        ) {
            // Calls refresh rather than onRefreshData so the existing list is kept and the new
            // page is appended.
            query = query.copy(pageNumber = currentPage + 1)
            refresh()
        }
    }

    fun onBranchClicked(branch: BranchItem) {
        viewModelScope.launch {
            analytics.trackEvent(
                AnalyticsEvent.BranchEvent.NavigateToBranchEvent(
                    branch.id,
                    branch.brandId
                )
            )
            // The fulfillment type comes from the last response, not from the current query.
            dispatchAction(
                BranchNavigation.NavigateToBranch(
                    branchId = branch.id,
                    brandId = branch.brandId,
                    fulfillmentType = branchData.fulfillmentType
                )
            )
        }
    }

    fun onBrowserButtonClicked(deeplink: String) {
        analytics.trackEvent(
            AnalyticsEvent.BranchEvent.BrowseBranchOnClickEvent(branchData.analyticsEventName)
        )
        viewModelScope.launch { dispatchAction(BranchNavigation.NavigateToDeepLink(deeplink)) }
    }

    fun onFiltersClicked() {

        // Without filters in the latest response this click does nothing.
        if (branchData.hasFilters) {
            postAction(BranchNavigation.Cancelled)
        }
    }

    fun onFulfillmentSelected(fulfillmentData: FulfillmentData) {
        query = query.copy(fulfillmentType = fulfillmentData.fulfillmentType)
        onRefreshData()
    }

    fun onRefreshData() {
        // State is reset synchronously, before any coroutine runs, so a refresh launched
        // afterwards starts from an empty list.
        query = query.copy(pageNumber = 1)
        branchData = BranchesData()
        branches.clear()
        viewModelScope.launch {
            uiState.update { it.copy(hasError = false, isShimmerVisible = true, branchData = BranchesData()) }
        }
        getBranchesInitial()
    }

    fun onSearchClicked() {
        viewModelScope.launch {
            analytics.trackEvent(AnalyticsEvent.BranchEvent.BranchNavigateToSearchEvent)
            dispatchAction(BranchNavigation.Dismissed)
        }
    }

    private fun getBranchesInitial() {
        viewModelScope.launch {
            query = query.copy(pageNumber = 1)
            uiState.update {
                it.copy(
                    searchHint = branchResourceProvider.getSearchHint(),
                    searchBackground = branchResourceProvider.getSearchButtonBackground()
                )
            }
            refresh()
        }
    }

    fun retrieveFilters() {
        viewModelScope.launch {
            // A null result leaves the query unchanged and skips the reload. Otherwise only
            // filteredOptionValues changes, and the list restarts from page one.
            getBranchFilterInfoUseCase(Unit)?.let {
                query = query.copy(
                    filterSetId = query.filterSetId,
                    fulfillmentType = query.fulfillmentType,
                    filteredOptionValues = it.branchFilterInfo
                )
                onRefreshData()

            }
        }
    }

    private fun refresh() {
        viewModelScope.launch {
            // The callback's result is folded: the first lambda handles failure and the second
            // handles data.
            getBranchesUseCase.execute(query) { result ->
                result.fold(
                    {
                        // On failure, the previously published branchData stays on screen while
                        // the error flag is shown.
                        uiState.update { it.copy(hasError = true, isShimmerVisible = false) }
                    },
                    { data ->
                        branchData = data
                        // Runs after branchData has been replaced, so the fulfillment options come
                        // from this response.
                        updateFulfillmentSelection(data)
                        // A filter counts as applied when any option value is the string "true".
                        val isFilterSet =
                            branchData.branchFilters.any { filter -> filter.optionValues.any { it.value == TRUE_STRING } }
                        // An empty page is published as an error state, carrying the response
                        // without the accumulated branches.
                        when (branchData.branches.isEmpty()) {
                            true -> uiState.update {
                                it.copy(
                                    hasError = true,
                                    isShimmerVisible = false,
                                    title = data.title,
                                    branchData = branchData,
                                    fulfillments = fulfillmentOptions,
                                    isFilterSelected = isFilterSet
                                )
                            }

                            false -> {
                                // Appending first and then copying into branchData gives the UI
                                // the whole list; toList hands it a snapshot instead of the
                                // mutable list.
                                branches.addAll(data.branches)
                                branchData = branchData.copy(
                                    branches = branches.toList(),
                                    fulfillments = fulfillmentOptions
                                )
                                // The page event is sent to analytics.
                                analytics.trackEvent(
                                    AnalyticsEvent.BranchEvent.NavigateToBranchList(
                                        data.analyticsEventName
                                    )
                                )
                                uiState.update {
                                    it.copy(
                                        hasError = false,
                                        isShimmerVisible = false,
                                        title = data.title,
                                        branchData = branchData,
                                        fulfillments = fulfillmentOptions,
                                        isFilterSelected = isFilterSet
                                    )
                                }
                            }

                        }
                    }
                )
            }
        }
    }

    /**
     * Example: for options DELIVERY and PICKUP and a response of PICKUP, only PICKUP is marked
     * selected. The query also takes the response's type, so later pages request the same
     * fulfillment.
     */
    private fun updateFulfillmentSelection(data: BranchesData) {
        fulfillmentOptions =
            branchData.fulfillments.map { it.copy(isSelected = it.fulfillmentType == data.fulfillmentType) }
        query = query.copy(fulfillmentType = data.fulfillmentType)
    }

    override fun onCleared() {
        // The scope is closed before the base class finishes its own cleanup.
        branchScope.close()
        super.onCleared()
    }

    companion object {
        private const val TRUE_STRING = "true"
    }
}
