/*
 * Drives the search screen by running each query through the search use case and publishing the
 * outcome as a SearchState on a replaying shared flow. One-shot navigation and messages go out
 * separately as SearchEffect values through sendAction. The state starts as Loading from init, so
 * a collector that subscribes before any search still gets a state. search keeps at most one
 * search coroutine alive by cancelling the previous job before starting another. Each click
 * handler logs an analytics event before sending its effect, and some pick the effect from the
 * branch or from the login state.
 */
package com.solbenex.cofe.ui.search

import androidx.lifecycle.viewModelScope
import app.analytics.screen.ScreenView
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import app.branch2.Branch
import app.repository.UserPreferences
import result.Result
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.analytics.remoteconfig.RemoteFlags
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.branch.BranchTextProvider
import com.solbenex.cofe.ui.suggest.SuggestStrings
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SearchViewModel internal constructor(
    private val searchUseCase: SuspendUseCase<String, List<Branch>>,
    private val abTestingConfigs: RemoteFlags,
    private val searchResourceProvider: SearchStrings,
    private val branchResourceProvider: BranchTextProvider,
    private val suggestResourceProvider: SuggestStrings,
    private val dataManager: UserPreferences,
    private val analytics: TrackerHub,
) : BaseViewModel<SearchEffect>() {

    /**
     * Replay of 1 keeps only the newest state, so a collector that starts later still receives the
     * current one.
     */
    private val _events = MutableSharedFlow<SearchState>(replay = 1)
    val events = _events.asSharedFlow()

    /**
     * Holds the running search so the next call to search can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * Read once when the view model is created; decides whether a suggest-brand card follows
     * non-empty results.
     */
    val isSuggestBrandEnabled =
        abTestingConfigs.isSuggestBrandCardInSearchEnabled

    init {
        _events.tryEmit(SearchState.Loading)
    }

    fun navigateToSuggestBrandSuccessDialog() {
        viewModelScope.launch {
            sendAction(
                SearchEffect.NavigateToSuggestBrandSuccessDialog(
                    title = suggestResourceProvider.getSuccessTitle(),
                    description = suggestResourceProvider.getSuccessDescription(),
                    buttonText = suggestResourceProvider.getOkButtonText()
                ))
        }
    }

    fun onBranchClicked(branch: Branch) {
        viewModelScope.launch {
            // The event is logged before the closed check, so taps on closed branches are tracked
            // too.
            analytics.trackEvent(
                AnalyticsEvent.SearchEvent.NavigateToBranchEvent(branchId = branch.id, brandId = branch.brandId)
            )
            if (branch.isClosed) {
                sendAction(SearchEffect.ShowBranchClosed(branchResourceProvider.getBranchClosedMessage()))
            } else {
                sendAction(
                    SearchEffect.NavigateToBranch(
                        branchId = branch.id,
                        brandId = branch.brandId
                    )
                )
            }
        }
    }

    fun onSuggestCoffeeShopEmptyClicked() {
        viewModelScope.launch {
            analytics.trackEvent(analyticsEvent = AnalyticsEvent.SearchEvent.SearchNoResultClickEvent)
            // Authenticated users go back; everyone else gets the screen dismissed.
            if (dataManager.isAuthenticated) {
                sendAction(SearchEffect.NavigateBack)
            } else {
                sendAction(SearchEffect.Dismiss)
            }
        }
    }

    /**
     * Routes exactly like the empty-state handler; only the analytics event differs.
     */
    fun onSuggestCoffeeShopListClicked() {
        viewModelScope.launch {
            analytics.trackEvent(analyticsEvent = AnalyticsEvent.SearchEvent.SearchResultBottomClickEvent)
            if (dataManager.isAuthenticated) {
                sendAction(SearchEffect.NavigateBack)
            } else {
                sendAction(SearchEffect.Dismiss)
            }
        }
    }

    fun onViewAllBranchesClicked(branch: Branch) {
        viewModelScope.launch {
            analytics.trackEvent(
                AnalyticsEvent.SearchEvent.NavigateToAllBranchesEvent(brandId = branch.brandId)
            )
            sendAction(
                SearchEffect.NavigateToAllBranches(
                    brandId = branch.brandId
                )
            )
        }
    }

    fun search(query: String?) {
        // Cancelled first so that an older, slower search cannot emit its result after a newer
        // query.
        searchJob?.cancel()

        // A non-null query shorter than MIN_QUERY_LENGTH shows Loading without searching: "ab"
        // (length 2) shows Loading, while "abc" (length 3) searches. A null query is searched as
        // an empty string.
        if (query != null && query.length < MIN_QUERY_LENGTH) {
            _events.tryEmit(SearchState.Loading)
        } else {
            searchJob = viewModelScope.launch {
                val queryResult = searchUseCase(query ?: "")
                when (queryResult) {
                    is Result.SuccessResult -> {
                        // The ifEmpty block emits Empty with the query in its description and
                        // returns from the coroutine, so the code below runs only with at least
                        // one branch.
                        val data = queryResult.data.ifEmpty {
                            analytics.trackView(ScreenView.SearchNoResultView)
                            _events.emit(
                                SearchState.Empty(
                                    searchResourceProvider.getEmptyDescription(
                                        query ?: ""
                                    )
                                )
                            )
                            return@launch
                        }

                        val title = searchResourceProvider.getTitleCount()
                        // Counts only the branches found, taken before the suggest card is added:
                        // 4 branches give a count of 4 but 5 items when the flag is on.
                        val count = data.size
                        val branches = data.map { SearchItem(type = SearchItemType.Default, branch = it) }
                            .toMutableList()

                        if (isSuggestBrandEnabled) {
                            branches.add(SearchItem(type = SearchItemType.SuggestBrand))
                        }

                        _events.emit(SearchState.Success(branches, title, count))
                    }
                    is Result.ErrorResult -> {
                        //for ensure data not emitted after the cancellation of this coroutine
                        if (!isActive) { return@launch }

                        analytics.trackView(ScreenView.SearchNoResultView)
                        // Errors show the general empty message, not the description built from
                        // the query.
                        _events.emit(SearchState.Empty(searchResourceProvider.getEmptyMessage()))
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Queries of this many characters or more are sent to the use case.
         */
        private const val MIN_QUERY_LENGTH = 3
    }

}
