/*
 * Drives an offers screen: it loads quick-offer chips, fetches product pages filtered by the
 * chosen offers and the saved filter and sort, and publishes everything through one
 * StoreOffersState flow. Chip loading ends in fetchProducts, and chip taps or a new saved filter
 * go through resetPagination, which clears the page state, bumps requestGeneration and fetches
 * again. products, quickOffers, filterState and paginationState are shared by all these paths.
 * requestGeneration lets a page response from an older filter be dropped instead of mixed into the
 * new results.
 */
package com.telvinia.store.ui.offers

import app.analytics.TrackerHub
import androidx.lifecycle.viewModelScope
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.executeUseCase
import com.telvinia.core.ext.isTrue
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.common.localization.LocalizedStrings
import com.telvinia.store.ui.home.model.SectionModule
import com.telvinia.store.ui.offers.domain.ApplyProductFilterUseCase
import com.telvinia.store.ui.offers.domain.GetOffersUseCase
import com.telvinia.store.ui.offers.domain.GetQuickOffersUseCase
import com.telvinia.store.ui.productfilter.FilterNavInfo
import com.telvinia.store.ui.productlist.model.FilterInformation
import com.telvinia.store.ui.productlist.usecase.FetchProductsListUseCase
import com.telvinia.store.ui.productlist.usecase.FetchProductsRequest
import com.telvinia.ui.widgets.chips.ChipItem
import app.analytics.events.AnalyticsEvent
import app.image.ImageUrl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network.AppFailure
import offers.OffersStrings
import offers2.QuickOffer
import org.koin.core.qualifier.named
import pagination.PaginationState
import app.analytics.screen.ScreenView
import app.sections.PageInfo
import app.sections.StoreProduct

/**
 * View model for the offers screen; each public method is a UI event or query, and the screen
 * observes uiState.
 */
@Suppress("TooManyFunctions")
internal class StoreOffersViewModel(
    private val getQuickOffersUseCase: GetQuickOffersUseCase,
    private val fetchProductsListUseCase: FetchProductsListUseCase,
    private val resourceProvider: OffersStrings,
    private val paginationState: PaginationState,
    private val analytics: TrackerHub,
    private val getOfferFilterSortInfoUseCase: GetOffersUseCase,
    private val saveOfferFilterNavInfoUseCase: ApplyProductFilterUseCase
) : BaseViewModel<OffersNavigation>() {

    /**
     * NO_INDEX is what indexOfFirst returns when nothing matches, and DEFAULT_INDEX is the first
     * chip used as the fallback selection.
     */
    private companion object {
        private const val PAGE_SIZE = 10
        private const val SECTION_NAME = "offers"
        private const val NO_INDEX = -1
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Starts with isLoading true, so the screen shows loading before the first chip or product
     * response arrives.
     */
    private var mutableState = MutableStateFlow(StoreOffersState(isLoading = true))
    val uiState: StateFlow<StoreOffersState> = mutableState.asStateFlow()
    /**
     * Holds every product page loaded for the current filter; each page replaces it with a new
     * list rather than adding in place.
     */
    private var products: MutableList<StoreProduct> = mutableListOf()
    private var quickOffers: List<QuickOffer> = emptyList()
    private var filterState = FilterInformation(moduleType = SectionModule.Offers)
    /**
     * Captured by each fetchProducts call and bumped by resetPagination; a response whose captured
     * value no longer matches is ignored.
     */
    private var requestGeneration = 0
    /**
     * A Koin scope opened for this view model and closed in onCleared.
     */
    private val scope = LocalizedStrings.getKoin()
        .getOrCreateScope("SCOPE_OFFER", named("SCOPE_OFFER"))
    /**
     * Reads the saved filter and sort info; when the use case returns null, nothing changes. Null
     * id sets become empty sets, isFilterApplied comes from filterState.isCustomized(), and the
     * list restarts from the first page.
     */
    fun applyFilterSortInfo() {
        viewModelScope.launch {
            val offerFilterSortInfo = getOfferFilterSortInfoUseCase(Unit)
            offerFilterSortInfo?.run {
                filterState.productFilterStateInfo = productFilterStateInfo
                filterState.subCategoryIds = productFilterStateInfo?.subCategoryIds ?: mutableSetOf()
                filterState.manufacturerIds = productFilterStateInfo?.brandIds ?: mutableSetOf()
                filterState.sortType = sortType.toSortByInfo()
                mutableState.update { it.copy(isFilterApplied = filterState.isCustomized()) }
                resetPagination()
            }
        }
    }

    fun fetchProducts() {
        // Guards against overlapping requests. A second call while a page is loading returns at
        // once; resetPagination clears the loading state first, so a new filter still fetches.
        if (paginationState.loadingState().value) return
        paginationState.startLoading()
        val generation = requestGeneration
        viewModelScope.launch {
            // The request uses the page number at call time and the current filterState; takeIf
            // drops the whole result, success or failure, when resetPagination ran in between.
            fetchProductsListUseCase(
                FetchProductsRequest(
                    pageInfo = PageInfo(
                        perPage = PAGE_SIZE,
                        currentPage = paginationState.currentPage()
                    ),
                    filters = filterState.toProductFilters(),
                    false
                )
            ).takeIf { generation == requestGeneration }?.fold(
                ifLeft = { failure ->
                    val errorMessage = when (failure) {
                        // The failure type chooses the message: UnknownFailure gets the no-offers
                        // title and message, NoDataFailure the internet error, and any other
                        // failure the default message.
                        AppFailure.UnknownFailure -> StoreOffersErrorMessage(
                            title = resourceProvider.getNoOffersTitle(),
                            message = resourceProvider.getNoOffersMessage()
                        )
                        is AppFailure.NoDataFailure -> StoreOffersErrorMessage(
                            message = resourceProvider.internetErrorMessage
                        )
                        else -> StoreOffersErrorMessage(
                            message = resourceProvider.getDefaultErrorMessage()
                        )
                    }
                    mutableState.update {
                        // Only the emitted product list is cleared here; the products field keeps
                        // the pages it already holds.
                        it.copy(isLoading = false, errorMessage = errorMessage, products = emptyList(), syncChipsData = false, createChips = false)
                    }
                },
                ifRight = { paginatedProducts ->
                    products = products.toMutableList().apply {
                        // Copying before addAll leaves lists already emitted in earlier states
                        // unchanged, so the new state carries a different list instance.
                        addAll(paginatedProducts.products)
                    }

                    mutableState.update {
                        // syncChipsData true with createChips false tells the screen to keep its
                        // existing chips in step, not to rebuild them.
                        it.copy(
                            isLoading = false,
                            errorMessage = null,
                            totalCount = resourceProvider.getOffersCountText(paginatedProducts.total),
                            products = products,
                            lastPage = paginatedProducts.lastPage,
                            syncChipsData = true,
                            createChips = false
                        )
                    }
                    updateLoadMoreState(paginatedProducts.lastPage)
                }
            )
        }
    }

    /**
     * If the chips are already loaded, selectedOfferId is ignored and the current chips are
     * re-emitted for rebuilding; otherwise they are loaded with that id as the first selection.
     */
    fun setSelectedQuickOffer(selectedOfferId: String? = null) {
        if (mutableState.value.quickOffers.isNotEmpty()) {
            // Example: chips [All, A, B] with only B selected give index 2; with none selected the
            // index falls back to 0.
            val selectedChipIndex = mutableState.value.quickOffers.indexOfFirst { it.isSelected }
                .takeIf { it != NO_INDEX } ?: DEFAULT_INDEX
            mutableState.update {
                it.copy(
                    products = products,
                    syncChipsData = false,
                    createChips = true,
                    initialSelectedChipIndex = selectedChipIndex
                )
            }
        } else {
            loadQuickOffers(selectedOfferId)
        }
    }

    /**
     * Failures go to applyFailure; on success the chips are built, the offer filter is set and the
     * first product page is fetched.
     */
    private fun loadQuickOffers(selectedOfferId: String?) {
        viewModelScope.launch {
            executeUseCase(getQuickOffersUseCase) { response ->
                response.fold(
                    ifLeft = ::applyFailure,
                    ifRight = { offers ->
                        quickOffers = offers.offers
                        val resolvedSelectedOfferId = (if (selectedOfferId.isNullOrEmpty()) "All" else selectedOfferId)
                            .takeIf { selectedId ->
                                quickOffers.any { offer -> offer.id == selectedId }
                            } ?: "All"

                        val allChipItems = offers.offers.map { offer ->
                            ChipItem(
                                id = offer.id,
                                title = offer.offerTag,
                                startIcon = ImageUrl(offer.icon),
                                isSelected = offer.id == resolvedSelectedOfferId
                            )
                        }
                        val selectedChipIndex = offers.offers.indexOfFirst { offer ->
                            offer.id == resolvedSelectedOfferId
                        }.let { index ->
                            if (index == NO_INDEX && offers.offers.isNotEmpty()) DEFAULT_INDEX else index
                        }

                        mutableState.update {
                            // If no offer matches the resolved id, the index is 0 when offers
                            // exist and stays -1 when the list is empty.
                            it.copy(
                                isLoading = false,
                                errorMessage = null,
                                quickOffers = allChipItems,
                                syncChipsData = false,
                                createChips = true,
                                initialSelectedChipIndex = selectedChipIndex
                            )
                        }
                        val selectedIds = quickOffers
                            .filter { offer -> offer.id == resolvedSelectedOfferId && offer.id != "All" }
                            .map(QuickOffer::id)
                        filterState.replaceOffers(selectedIds)
                        fetchProducts()
                    }
                )
            }
        }
    }

    /**
     * Delegates to PaginationState; the screen uses it to decide whether to ask for another page.
     */
    fun canLoadMore(): Boolean = paginationState.hasMore()

    fun isPaginating(): Boolean = paginationState.isLoading()

    /**
     * Saves the current category, subcategory, brand and supplier ids for the filter screen;
     * navigation runs only after the save returns.
     */
    fun onFilterClicked() {
        analytics.trackEvent(AnalyticsEvent.OfferEvent.OfferFilterClickEvent)
        viewModelScope.launch {
            saveOfferFilterNavInfoUseCase(
                FilterNavInfo(
                    moduleType = SectionModule.Offers,
                    categoryId = filterState.categoryId,
                    subCategoryIds = filterState.subCategoryIds,
                    brandId = filterState.manufacturerIds,
                    supplierId = filterState.supplierId
                )
            )
            navigate(OffersNavigation.NavigateBack)
        }
    }

    /**
     * selectionMap is the chip selection the screen reports after the tap. The "All" chip excludes
     * the others: choosing "All" clears every other chip, and choosing another chip while "All" is
     * selected clears "All".
     */
    fun onQuickOfferSelected(
        chipViewItem: ChipItem,
        selected: Boolean,
        selectionMap: Map<String, Boolean>
    ) {
        val isAllOffer = chipViewItem.id == "All"
        // True only when the tapped chip is not "All" and the "All" chip is currently shown as
        // selected.
        val isAllOfferSelected = !isAllOffer && mutableState.value.quickOffers
            .firstOrNull { chip -> chip.id == "All" }
            ?.isSelected
            .isTrue()
        val shouldSelectAll = isAllOffer && selected
        val clearAllSelection = isAllOfferSelected || isAllOffer && selected
        // The analytics event is sent only when a chip is being selected and it matches a loaded
        // offer.
        if (selected) {
            quickOffers
                .firstOrNull { offer -> offer.id == chipViewItem.id }
                ?.let { offer ->
                    analytics.trackEvent(AnalyticsEvent.OfferEvent.OfferQuickLinkClickEvent(offer.offerType))
                }
        }
        // No "All" rule applies, so the selection is taken as the screen reported it.
        if (clearAllSelection.not()) {
            applyQuickOffersSelection(selectionMap)
            return
        }

        // Example: "All" selected and A tapped gives All false and A from selectionMap; tapping
        // "All" gives All true and every other chip false.
        val updatedQuickOffers = quickOffers.map { offer ->
            val isSelected = when {
                offer.id == "All" -> shouldSelectAll
                shouldSelectAll -> false
                else -> selectionMap[offer.id].isTrue()
            }
            ChipItem(
                id = offer.id,
                title = offer.offerTag,
                startIcon = ImageUrl(offer.icon),
                isSelected = isSelected
            )
        }
        mutableState.update {
            it.copy(
                quickOffers = updatedQuickOffers,
                syncChipsData = true,
                createChips = false
            )
        }
        // Choosing "All" passes null to replaceOffers; otherwise the offers marked in selectionMap
        // are passed.
        val selectedIds = if (shouldSelectAll) {
            null
        } else {
            quickOffers.filter { offer ->
                selectionMap[offer.id].isTrue()
            }.map(QuickOffer::id)
        }
        filterState.replaceOffers(selectedIds)
        resetPagination()
    }

    /**
     * The event records this section's name and the product reference, while navigation uses the
     * product id.
     */
    fun onProductClicked(product: StoreProduct) {
        analytics.trackEvent(
            AnalyticsEvent.MarketplaceEvent.ProductClickEvent(
                sourceName = SECTION_NAME,
                productSku = product.reference
            )
        )
        navigate(OffersNavigation.NavigateToProductDetails(product.id))
    }

    fun onSearchClicked() {
        analytics.trackView(ScreenView.MpOffersView)
    }

    /**
     * Closes the Koin scope opened for this view model so it does not outlive it.
     */
    override fun onCleared() {
        super.onCleared()
        scope.close()
    }

    /**
     * Rebuilds every chip from selectionMap, updates the offer filter to the selected ids and
     * reloads from the first page.
     */
    private fun applyQuickOffersSelection(selectionMap: Map<String, Boolean>) {
        val updatedQuickOffers = quickOffers.map { offer ->
            ChipItem(
                id = offer.id,
                title = offer.offerTag,
                startIcon = ImageUrl(offer.icon),
                isSelected = selectionMap[offer.id].isTrue()
            )
        }
        mutableState.update {
            it.copy(
                quickOffers = updatedQuickOffers,
                syncChipsData = true,
                createChips = false
            )
        }
        val selectedIds = quickOffers
            .filter { offer -> selectionMap[offer.id].isTrue() }
            .map(QuickOffer::id)
        filterState.replaceOffers(selectedIds)
        resetPagination()
    }

    /**
     * Order matters: the generation is bumped before fetchProducts, so the new request captures
     * the new value and any older one still running is discarded.
     */
    private fun resetPagination() {
        paginationState.reset()
        requestGeneration++
        // Clears the backing list before refetching so the first page of the new filter is not
        // appended after the old results. A state that still holds the old list keeps it intact.
        products = mutableListOf()
        fetchProducts()
    }

    /**
     * Example: with lastPage 3, currentPage 2 passes false and currentPage 3 passes true.
     */
    private fun updateLoadMoreState(lastPage: Int) {
        // setHasMore takes whether the end is reached (PaginationState): true while an error is
        // shown or once the current page is at or past lastPage; false moves on to the next page.
        val hasMore = mutableState.value.errorMessage != null ||
            paginationState.currentPage() >= lastPage
        paginationState.setHasMore(hasMore)
    }

    /**
     * Handles a failed chip load: it clears both chips and products and shows a message chosen by
     * the same failure rules as fetchProducts.
     */
    private fun applyFailure(failure: Failure) {
        val errorMessage = when (failure) {
            AppFailure.UnknownFailure -> StoreOffersErrorMessage(
                title = resourceProvider.getNoOffersTitle(),
                message = resourceProvider.getNoOffersMessage()
            )

            AppFailure.NoDataFailure -> StoreOffersErrorMessage(
                message = resourceProvider.internetErrorMessage
            )

            else -> StoreOffersErrorMessage(
                message = resourceProvider.getDefaultErrorMessage()
            )
        }
        mutableState.update {
            it.copy(
                isLoading = false,
                errorMessage = errorMessage,
                quickOffers = emptyList(),
                products = emptyList()
            )
        }
    }
}
