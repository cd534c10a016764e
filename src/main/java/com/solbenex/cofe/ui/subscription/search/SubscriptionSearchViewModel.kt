/*
 * Drives a paged brand search: each text change either loads the unfiltered list or runs a
 * filtered search, fetching a page through GetSubscriptionBrandsUseCase and publishing a
 * SearchState. Pages build up in brands, which is emptied only when a page-1 response arrives.
 * pagingRequest holds the current text and page, and loadNextPageIfNeeded raises the page and
 * re-enters onSearchTextChanged with the stored text.
 */
package com.solbenex.cofe.ui.subscription.search

import androidx.lifecycle.viewModelScope
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.domain.BrandsResponse
import com.solbenex.cofe.ui.subscription.domain.GetSubscriptionBrandsUseCase
import com.solbenex.cofe.ui.subscription.model.BrandItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SubscriptionSearchViewModel
    (
    private val getSubscriptionBrandsUseCase: GetSubscriptionBrandsUseCase,
    private val resourceProvider: SubscriptionStrings,
) : BaseViewModel<SearchAction>() {

    private val mutableState: MutableStateFlow<SearchState> =
        MutableStateFlow(SearchState.IdleState)

    val state: StateFlow<SearchState> = mutableState.asStateFlow()

    // This and defaultInitialState are templates, copied with a real title and the loaded list
    // before each publish.
    val defaultSuccessState: SearchState.Success = SearchState.Success(
        title = "",
        brandList = emptyList(),
    )

    val defaultInitialState: SearchState.Initial = SearchState.Initial(
        title = "",
        brandList = emptyList(),
    )

    // Holds the current query text and page number; every fetch sends it.
    var pagingRequest = GetSubscriptionBrandsUseCase.BrandsRequest()
    // The latest response, kept for its totalPages; null until a fetch succeeds.
    var currentBrandPage: BrandsResponse? = null
    private var brands: MutableList<BrandItem> = ArrayList()

    fun loadNextPageIfNeeded(index: Int) {
        // Each page holds 20 brands
        val targetSize = pagingRequest.pageNumber * 20
        val totalPageResponse = currentBrandPage
        val totalPages = totalPageResponse?.pagingInfo?.totalPages.intOrZero()
        // Fetches more only once the index reaches the loaded count and pages remain. For example,
        // on page 2 the target is 40; with 3 total pages, index 40 moves to page 3, while index
        // 39, or 2 total pages, does nothing.
        if (index >= targetSize && pagingRequest.pageNumber < totalPages) {
            pagingRequest = pagingRequest.copy(pageNumber = pagingRequest.pageNumber + 1)
            // Reuses the stored text, so the fetch stays in the current mode, and with the text
            // unchanged the new page is appended.
            onSearchTextChanged(pagingRequest.searchText)
        }
    }

    fun onBrandClicked(brandId: String) {
        viewModelScope.launch {
            dispatchAction(SearchAction.NavigateToAvailablePlans(brandId))
        }
    }

    // An empty string means the unfiltered list; any other text, even whitespace alone, runs a
    // filtered search.
    fun onSearchTextChanged(searchText: String) {
        when {
            searchText.isEmpty() -> {
                setInitialList()
            }
            else -> {
                setSearchList(searchText)
            }
        }
    }

    fun setInitialList() {
        viewModelScope.launch {
            // Leaving a search (stored text not empty) restarts at page 1 so old matches are
            // cleared; otherwise the page is kept so paging appends.
            pagingRequest = pagingRequest.copy(
                searchText = "",
                pageNumber = if (pagingRequest.searchText.isNotEmpty()) 1 else pagingRequest.pageNumber,
            )
            // Publishes Initial even when the loaded list is empty, unlike setSearchList.
            getSubscriptionBrandsUseCase.execute(pagingRequest) {
                it.result(
                    onSuccess = { item ->
                        if (pagingRequest.pageNumber == 1) {
                            // Only a page-1 response wipes earlier results; later pages add to
                            // them.
                            brands.clear()
                        }
                        currentBrandPage = item
                        brands.addAll(item.brands)
                        mutableState.value = defaultInitialState.copy(
                            title = resourceProvider.getSearchResultTitleFirst(),
                            brandList = brands.toList(), // a snapshot: the list is cleared and refilled off the main thread while the screen shows it
                        )
                    },
                )
            }
        }
    }

    fun clearTextClicked() {
        viewModelScope.launch {
            dispatchAction(SearchAction.ClearTextAction)
        }
    }


    fun setSearchList(searchText: String) {
        viewModelScope.launch {
            // Changing the query starts again from page 1, so a new search replaces the
            // current results instead of appending to them.
            pagingRequest = pagingRequest.copy(
                searchText = searchText,
                pageNumber = if (searchText != pagingRequest.searchText) 1 else pagingRequest.pageNumber,
            )
            getSubscriptionBrandsUseCase.execute(pagingRequest) {
                it.result(
                    onSuccess = { item ->
                        if (pagingRequest.pageNumber == 1) {
                            brands.clear()
                        }
                        currentBrandPage = item
                        brands.addAll(item.brands)
                        if (brands.isEmpty()) {
                            // A search with no matches shows EmptyState rather than an empty
                            // Success list.
                            mutableState.value = SearchState.EmptyState
                        } else {
                            // The title receives brands.size, the total loaded across pages, so
                            // after two full pages it gets 40, not 20.
                            mutableState.value = defaultSuccessState.copy(
                                title = resourceProvider.formatSearchResultTitle(brands.size, searchText),
                                brandList = brands.toList(), // a snapshot: the list is cleared and refilled off the main thread while the screen shows it
                            )
                        }
                    },
                    onError = {
                    mutableState.value = SearchState.EmptyState
                    },
                )

            }
        }
    }
}
