/*
 * Drives the store search screen by keeping one StoreSearchState stream for the UI to observe and
 * by turning user taps into SearchAction events sent through sendAction. Searches run through
 * getSearchDataUseCase, and a successful result replaces the state. A product tap looks up the
 * full product by id in one of that use case's lists. It saves the product as last viewed in a
 * coroutine and sends the detail navigation at once, without waiting for the save. Brand and
 * category taps open a product list, while recent-search and chip taps send their title back as a
 * query.
 */
package com.telvinia.store.ui.storesearch

import androidx.lifecycle.viewModelScope
import app.sections.StoreProduct
import app.store.search.StoreRecentSearch
import app.store.search.StoreSearchBrand
import app.store.search.StoreSearchProduct
import app.store.search.StoreSearchResultViewItem
import app.store.search.StoreSearchState
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.common.localization.localize
import com.telvinia.store.ui.home.ProductListNavInfo
import com.telvinia.store.ui.home.model.SectionModule
import com.telvinia.store.ui.storesearch.domain.ClearRecentSearchUseCase
import com.telvinia.store.ui.storesearch.domain.GetSearchDataUseCase
import com.telvinia.store.ui.storesearch.domain.SaveLastViewedUseCase
import com.telvinia.ui.widgets.chips.ChipItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StoreSearchViewModel(
    private val getSearchDataUseCase: GetSearchDataUseCase,
    private val clearRecentSearchUseCase: ClearRecentSearchUseCase,
    private val saveLastViewedUseCase: SaveLastViewedUseCase
) : BaseViewModel<SearchAction>() {

    /**
     * This is the only writable copy of the screen state, and outside code sees it only through
     * state, so every change goes through this class.
     */
    private var mutableState: MutableStateFlow<StoreSearchState> =
        MutableStateFlow(StoreSearchState())

    val state: StateFlow<StoreSearchState> = mutableState.asStateFlow()

    /**
     * Only an empty input raises the loading flag before the request. A non-empty query leaves the
     * current state shown until the result arrives.
     */
    fun searchItems(input: String) {
        if (input.isEmpty()) {
            mutableState.update {
                it.copy(isLoading = true, error = null)
            }
        }
        viewModelScope.launch {
            getSearchDataUseCase.execute(input) { result ->
                if (result is CofeResult.SuccessResult) {
                    // The whole state is replaced by the result, so any loading flag set above is
                    // dropped here. A failed result keeps the rest of the state and clears the
                    // loading flag.
                    mutableState.update { result.data }
                } else {
                    mutableState.update { it.copy(isLoading = false) }
                }
            }
        }
    }

    fun clearRecentSearchHistory() {
        viewModelScope.launch {
            // On success the empty search runs again, which sets the loading flag and reloads the
            // data. A failed clear leaves the state untouched.
            clearRecentSearchUseCase.execute(Unit) { result ->
                if (result is CofeResult.SuccessResult) {
                    searchItems("")
                }
            }
        }
    }

    /**
     * If no last-viewed product has this id, nothing is saved, but the navigation below is still
     * sent.
     */
    fun onLastViewedClicked(searchProduct: StoreSearchProduct) {
        viewModelScope.launch {
            getSearchDataUseCase.lastViewedProducts
                .firstOrNull { it.id == searchProduct.id }
                ?.let { saveLastViewedUseCase.invoke(it) }
        }
        // This is sent right after the save is launched, so navigation does not wait for the save
        // to finish.
        sendAction(SearchAction.NavigateToProductDetail(searchProduct.id))
    }

    fun onProductClicked(product: StoreSearchResultViewItem) {
        viewModelScope.launch {
            // productResults is nullable, and when it is null the save is skipped.
            getSearchDataUseCase.productResults
                ?.firstOrNull { it.id == product.id }
                ?.let { saveLastViewedUseCase.invoke(it) }
        }
        sendAction(SearchAction.NavigateToProductDetail(product.id))
    }

    fun onSuggestionClicked(searchProduct: StoreSearchProduct) {
        viewModelScope.launch {
            getSearchDataUseCase.suggestedProducts
                .firstOrNull { it.id == searchProduct.id }
                ?.let { saveLastViewedUseCase.invoke(it) }
        }
        sendAction(SearchAction.NavigateToProductDetail(searchProduct.id))
    }

    fun onBrandClicked(searchBrand: StoreSearchBrand) {
        // The brand name goes through localize, while the category tap below uses the chip title
        // as it is.
        sendAction(
            SearchAction.NavigateToProductList(
                ProductListNavInfo(
                    moduleType = SectionModule.Brand,
                    title = searchBrand.name.localize(),
                    selectionId = searchBrand.id
                )
            )
        )
    }

    fun onCategoryClicked(cofeChipViewItem: ChipItem) {
        sendAction(
            SearchAction.NavigateToProductList(
                ProductListNavInfo(
                    moduleType = SectionModule.Category,
                    title = cofeChipViewItem.title,
                    selectionId = cofeChipViewItem.id
                )
            )
        )
    }

    fun onRecentSearchClicked(recentSearch: StoreRecentSearch) {
        // The query text goes back to the UI rather than starting a search here. Removing a chip
        // sends its title the same way.
        sendAction(SearchAction.QuerySelectionEvent(query = recentSearch.title))
    }

    fun onChipRemoved(cofeChipViewItem: ChipItem) {
        sendAction(SearchAction.QuerySelectionEvent(query = cofeChipViewItem.title))
    }

    fun resetState() {
        // This only emits ClearAction and does not reset mutableState.
        sendAction(SearchAction.ClearAction)
    }

    fun onProductSelected(product: StoreProduct) {
        // Unlike the other product taps, this one navigates without saving the product as last
        // viewed.
        sendAction(SearchAction.NavigateToProductDetail(product.id))
    }
}
