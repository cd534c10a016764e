/*
 * Runs a paged menu search for a chosen branch and publishes the outcome as BranchState. Query
 * changes and list scrolling update the shared request, and search() sends it through the use
 * case. Each reply is appended to one accumulated list that is replayed to observers. Only one
 * search job is kept, since each call cancels the one before. clear() must reset the page and the
 * list before a new query starts, and the keep-results flag lets the screen re-show the gathered
 * list once instead of fetching again. Errors go out as one-shot effects, not as state.
 */
package com.solbenex.cofe.ui.branch

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.branch.MenuItem
import app.branch2.BranchSearch
import app.branch2.BranchSearchResults
import app.graphql.types.AvailableLanguage
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.isTrue
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.ui.branch.domain.BranchSearchUseCase
import com.solbenex.cofe.ui.branch.domain.BranchSearchUseCase.BranchSearchRequest
import com.solbenex.cofe.ui.search.SearchStrings
import app.analytics.screen.ScreenView
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import storage.UserKeyValueStore

class BranchSearchViewModel(
    private val branchSearchUseCase: BranchSearchUseCase,
    private val searchStrings: SearchStrings,
    private val userKeyValueStore: UserKeyValueStore,
    private val analytics: TrackerHub
) : BaseViewModel<BranchEffect>() {

    /**
     * Holds the last non-empty reply. Its paging gives the page limit for scrolling and the count
     * text used when results are restored.
     */
    private var searchResult: BranchSearch? = null

    private var searchJob: Job? = null

    private var branchId: String? = null
    private var keepResults = false
    /**
     * With replay = 1, a new collector gets the latest state at once, and the tryEmit in init
     * succeeds because the replay buffer has room.
     */
    private val mutableState = MutableSharedFlow<BranchState>(replay = 1)
    val state = mutableState.asSharedFlow()
    /**
     * Collects the results of every page fetched for the current query. The same list object is
     * passed into each Success state.
     */
    private val items = mutableListOf<BranchSearchResults>()
    private var isClosed: Boolean? = false

    init {
        mutableState.tryEmit(BranchState.Idle)
    }


    var request =
        BranchSearchRequest(null, null)

    private fun clear() {
        // Only the page number is reset here. The query and searchResult stay as they are.
        request = request.copy(pageNumber = FIRST_VALUE)
        items.clear()
    }
    fun clearTextClicked() {
        viewModelScope.launch {
            clear()
            sendEffect(BranchEffect.Dismiss)
        }
    }

    fun onListScrolled(visibleIndex: Int) {
        val totalPages = searchResult?.paging?.totalPages.intOrZero()
        // Assumes 20 rows per page. For example, on page 1 with 3 total pages, reaching index 20
        // requests page 2, and on page 3 the pageNumber < totalPages check stops further loads.
        // With no reply yet, totalPages is 0 and nothing loads.
        if (visibleIndex >= request.pageNumber * 20 && request.pageNumber < totalPages) {
            request = request.copy(pageNumber = request.pageNumber + FIRST_VALUE)
            search()
        }
    }

    fun preserveResults() {
        keepResults = true
    }

    fun onProductClicked(branch: MenuItem) {
        viewModelScope.launch {
            keepResults = true
            sendEffect(BranchEffect.NavigateToProduct(branch.id))
        }
    }

    fun search() {
        // Cancels any search still running, so a superseded fetch cannot emit after this one
        // starts.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val userSettingsLanguage = userKeyValueStore.userLanguage
            // Any other stored value, including null, falls back to EN.
            val availableLanguage = when (userSettingsLanguage) {
                "ar" -> AvailableLanguage.AR
                "tr" -> AvailableLanguage.TR
                else -> AvailableLanguage.EN
            }
            request = request.copy(
                brandLocationId = branchId,
                availableLanguage = availableLanguage
            )
            // The restore path needs both a non-empty last reply and the flag set. The flag is
            // consumed here, so the next search fetches from the network.
            if (searchResult?.results?.isNotEmpty().isTrue() && keepResults) {
                keepResults = false
                mutableState.emit(
                    BranchState.Success(
                        items,
                        searchStrings.getItemCountText(
                            searchResult?.paging?.totalCount.intOrZero(),
                            request.query.orEmpty()
                        )
                    )
                )
            } else {
                branchSearchUseCase.execute(request) {
                    it.fold(
                        { error ->
                            if (isActive)
                                viewModelScope.launch {
                                    sendEffect(BranchEffect.ShowError(searchStrings.getErrorMessage()))
                                }
                        },
                        { results ->
                            viewModelScope.launch {
                                if (results.results.isNotEmpty()) {
                                    searchResult = results
                                    // Pages are appended in the order their replies arrive.
                                    items.addAll(results.results)
                                    mutableState.emit(
                                        BranchState.Success(
                                            items,
                                            searchStrings.getItemCountText(
                                                results.paging.totalCount,
                                                request.query.orEmpty()
                                            )
                                        )
                                    )
                                } else {
                                    analytics.trackView(
                                        ScreenView.MenuSearchPageNoResultView
                                    )
                                    // An empty response does not change searchResult or items; it
                                    // is tracked as a no-results view, and the empty state
                                    // (Loading) shows only when no items were gathered so far.
                                    mutableState.emit(
                                        if (items.isEmpty()) BranchState.Loading else BranchState.Success(
                                            items,
                                            searchStrings.getItemCountText(
                                                results.paging.totalCount,
                                                request.query.orEmpty()
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    fun onBranchSelected(branchId: String?, isClosed: Boolean?) {
        this.branchId = branchId
        this.isClosed = isClosed
    }

    fun onQueryChanged(query: String?) {
        // While keepResults is set, the gathered list and page number survive a query change.
        if (keepResults.not()) {
            clear()
        }

        // Queries shorter than 3 characters, or null, send no request and reset the view to Idle.
        if (query != null && query.length >= 3) {
            request = request.copy(query = query)
            search()
        } else {
            mutableState.tryEmit(BranchState.Idle)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the gathered items and resets the page when the view model is destroyed.
        clear()
    }

    companion object {
        /**
         * Serves both as the first page number and as the step added per scroll load.
         */
        private const val FIRST_VALUE = 1
        private const val THIRD_VALUE = 3
    }
}
