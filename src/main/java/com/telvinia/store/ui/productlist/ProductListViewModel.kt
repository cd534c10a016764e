/*
 * Drives a product listing screen that shows either a category's subcategory chips plus its
 * products, or the products for a brand or supplier. loadData must run first, because it sets the
 * lateinit moduleType and filterInformation that the loading, filter and sort methods read. It
 * optionally fetches categories and then the first product page. Chip toggles, sort choices and
 * applied filters all change filterInformation and then go through refreshProducts, which resets
 * paging, bumps requestGeneration and clears the accumulated products before refetching. Results
 * reach the UI through separate flows for product state, category chips, filter bar status, sort
 * command, cart count and a list mode effect that is recomputed after each product result.
 */
package com.telvinia.store.ui.productlist

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics.events.AnalyticsEvent
import app.analytics.events.HomeScreen
import app.analytics.events.TabScreen
import app.filter.ProductFilterStateInfo as ProductFilterState
import app.network.AppFailure
import pagination.PaginationState
import app.sections.PageInfo
import app.sections.StoreCarouselItem
import app.sections.StoreProduct
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.orZero
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.ui.base.StoreStrings
import com.telvinia.store.ui.home.model.SectionModule
import com.telvinia.store.ui.productfilter.FilterNavInfo
import com.telvinia.store.ui.productlist.model.CategoryClicked
import com.telvinia.store.ui.productlist.model.FilterInformation
import com.telvinia.store.ui.productlist.model.ProductListEvent as ProductListAction
import com.telvinia.store.ui.productlist.model.ProductsState
import com.telvinia.store.ui.productlist.usecase.CategoryProductsListUseCase
import com.telvinia.store.ui.productlist.usecase.FetchProductsListUseCase
import com.telvinia.store.ui.productlist.usecase.FetchProductsRequest
import com.telvinia.store.ui.productsort.model.SortByInfo
import com.telvinia.store.ui.storecart.domain.CheckUserLoggedInUseCase
import com.telvinia.store.ui.storecart.domain.GetStoreCartInput
import com.telvinia.store.ui.storecart.domain.GetStoreCartUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Navigation and one-off events go out through the base class's emitSuspend as ProductListEvent
 * values; screen state goes through the flows declared below.
 */
class ProductListViewModel(
    private val fetchProductsListUseCase: FetchProductsListUseCase,
    private val fetchCategoriesUseCase: CategoryProductsListUseCase,
    private val getStoreCartUseCase: GetStoreCartUseCase,
    private val checkForAuthenticationUseCase: CheckUserLoggedInUseCase,
    private val storeResourceProvider: StoreStrings,
    private val analytics: TrackerHub
) :
    BaseViewModel<ProductListEvent>() {

    /**
     * Created in loadData, then read and changed by the fetch, toggle, sort and filter methods.
     * Any of them called before loadData throws, since the property is lateinit.
     */
    private lateinit var filterInformation: FilterInformation
    /**
     * Subcategories from the last successful category fetch; stays null until a fetch succeeds,
     * and isCategoriesEmpty treats null as empty.
     */
    private var categories: List<StoreCarouselItem>? = null
    private lateinit var moduleType: SectionModule
    /**
     * Last total from getCartCount, with a null total mapped to 0; sent with the cart click
     * analytics event.
     */
    private var cartItemCount: Int = 0

    /**
     * True only when the module is Category and at least one subcategory has been loaded. Feeds
     * isProductsMode.
     */
    private fun isCategoriesEmpty() = moduleType == SectionModule.Category &&
            categories.orEmpty().isNotEmpty()

    /**
     * replay = 1 keeps the latest loading, error or success state, so a collector that subscribes
     * late still receives the current screen state.
     */
    private val productEvents = MutableSharedFlow<ProductListState>(replay = 1)
    val productEventsFlow: SharedFlow<ProductListState> = productEvents.asSharedFlow()

    /**
     * Holds the subcategory chips: it starts as Loading and becomes CategorySuccess or Error with
     * an empty message. updateProductSelection rewrites it when selections change.
     */
    private val categoriesState =
        MutableStateFlow<ProductListResult>(ProductListResult.Loading)
    val categoriesStateFlow = categoriesState.asStateFlow()

    /**
     * Set only by applyFilters: Idle when the applied filter state has active filters, Loading
     * otherwise.
     */
    private val filterBarState =
        MutableStateFlow<ProductListStatus>(ProductListStatus.Loading)
    val filterBarStateFlow = filterBarState.asStateFlow()

    // Private mutable state flow
    private val sortState =
        MutableStateFlow<ProductListCommand>(ProductListCommand.DismissCommand)

    // Public immutable state flow (read-only)
    val sortStateFlow = sortState.asStateFlow()

    /**
     * replay = 0, so a count emitted by getCartCount reaches only the collectors active at that
     * moment.
     */
    private val cartCountState =
        MutableSharedFlow<Int>(replay = 0)
    val cartCountStateFlow = cartCountState.asSharedFlow()


    /**
     * Starts as Back and is recomputed after every product result. It is exposed as a SharedFlow
     * over a StateFlow, so new collectors still receive the current value.
     */
    private val listModeState =
        MutableStateFlow<ProductListEffect>(ProductListEffect.Back)
    val listModeStateFlow = listModeState.asSharedFlow()

    /**
     * Example: a Brand module with no products and no active filters gives Back; once a page
     * containing products has been added, it gives Dismiss.
     */
    private fun computeListMode(): ProductListEffect {
        return if (isProductsMode()) {
            ProductListEffect.Dismiss
        } else {
            ProductListEffect.Back
        }
    }

    /**
     * Accumulates products across pages and is cleared only by refreshProducts. Each success state
     * gets a new ArrayList copy, so later appends don't alter a list that was already emitted.
     */
    private val products = ArrayList<StoreProduct>()

    /**
     * Incremented by refreshProducts. fetchProducts captures it before launching and drops any
     * response whose captured value no longer matches, so a page that was requested before a sort
     * or filter change is not appended to the new list.
     */
    private var requestGeneration = 0

    private var title: String = ""


    /**
     * Supplies the page number used in each request and the hasNext and canLoadMore values exposed
     * below.
     */
    private val paginator = PaginationState()

    val hasMoreFlow: StateFlow<Boolean> get() = paginator.hasNextFlow


    /**
     * Suspends until the category use case returns. loadData calls it before fetchProducts in the
     * same coroutine, so in the Category module the chips are set before the first product result
     * recomputes the list mode.
     */
    private suspend fun fetchCategories() {
        val request = filterInformation.toCategoryFilters()
        fetchCategoriesUseCase.execute(request)
            .fold(
                ifLeft = {
                    categoriesState.value = ProductListResult.Error("")
                },
                ifRight = { info ->
                    categories = info.subcategories
                    categoriesState.value = ProductListResult.CategorySuccess(info)

                }
            )
    }

    /**
     * Marks the paginator as loading synchronously, then requests PAGE_SIZE items at the
     * paginator's current page using the current product filters. refresh is forwarded as
     * forceReload and copied into the success state.
     */
    private fun fetchProducts(refresh: Boolean) {
        paginator.startLoading()
        val generation = requestGeneration

        viewModelScope.launch {

            val filterBy =
                FetchProductsRequest(
                    PageInfo(
                        PAGE_SIZE,
                        paginator.currentPage
                    ), filterInformation.toProductFilters(), forceReload = refresh
                )

            // takeIf returns null for a stale generation, and the safe call then skips both
            // branches, so no state is emitted for that request.
            fetchProductsListUseCase.execute(filterBy).takeIf { generation == requestGeneration }?.fold(
                ifLeft = {
                    val newState = if (it == AppFailure.UnknownFailure) {
                        ProductListState.Error(storeResourceProvider.noProductErrorMessage)
                    } else if (it == AppFailure.NoDataFailure) {
                        ProductListState.Error(storeResourceProvider.internetErrorMessage)
                    } else {
                        ProductListState.Error(storeResourceProvider.getDefaultErrorMessage())
                    }
                    viewModelScope.launch {
                        // The list mode is recomputed only after the error state has been emitted,
                        // with the accumulated products left unchanged.
                        productEvents.emit(newState)
                        listModeState.value = computeListMode()
                    }
                },
                ifRight = {
                    products.addAll(it.products)
                    var newTitle = title
                    if (it.products.isNotEmpty()) {
                        // Only Brand and Supplier modules with a non-empty page take the title
                        // from that page's first product; otherwise the title given to loadData is
                        // used. The title field itself is never changed here.
                        if (moduleType == SectionModule.Brand) {
                            newTitle = it.products.first().brandName
                        } else if (moduleType == SectionModule.Supplier) {
                            newTitle = it.products.first().supplierName
                        }
                    }
                    val newState = ProductListState.Success(
                        ProductsState(
                            newTitle,
                            ArrayList(products),
                            storeResourceProvider.getProductCountText(it.total),
                            it.lastPage,
                            refresh
                        )
                    )
                    updatePaginationState(newState)
                    viewModelScope.launch {
                        // updatePaginationState has already run synchronously before this launched
                        // emission.
                        productEvents.emit(newState)
                        listModeState.value = computeListMode()
                    }
                }
            )
        }
    }

    /**
     * Analytics is tracked on every toggle. The filter ids change, and products refresh, only once
     * categories are in CategorySuccess.
     */
    private fun onFilterOptionToggled(item: StoreCarouselItem) {
        analytics.trackEvent(
            AnalyticsEvent.MarketplaceEvent.QuickLinkClickEvent(
                title,
                item.name
            )
        )
        if (categoriesState.value is ProductListResult.CategorySuccess) {
            // item.isSelected is the state before the click: a selected chip's id is removed from
            // the filter, and an unselected chip's id is added.
            if (item.isSelected) {
                filterInformation.removeSelected(item.id)
            } else {
                filterInformation.addSelected(item.id)
            }
            refreshProducts()
        }
        // Flips only the chip whose id matches and keeps every other chip's selection. For
        // example, clicking unselected id 7 selects 7 and leaves id 3 selected if it already was.
        updateProductSelection { option ->
            val result = if (option.id == item.id) {
                !item.isSelected
            } else {
                option.isSelected
            }
            result
        }
    }

    /**
     * Resets paging, invalidates in-flight page requests by bumping the generation, and empties
     * the accumulated list. It then loads with refresh, so LoadingState is emitted before the
     * fetch.
     */
    private fun refreshProducts() {
        paginator.reset()
        requestGeneration++
        products.clear()
        loadProducts(true)
    }

    /**
     * Recomputes every subcategory's isSelected from the predicate and picks its background from
     * two storeResourceProvider dimensions: itemSpacing when selected, spacingDimen otherwise.
     * update applies the change atomically, and any state other than CategorySuccess is returned
     * unchanged.
     */
    private fun updateProductSelection(predicate: (StoreCarouselItem) -> Boolean) {

        categoriesState.update { currentState ->
            if (currentState is ProductListResult.CategorySuccess) {
                val updatedOptions = currentState.categoryInfo.subcategories.map { option ->
                    val isSelected = predicate(option)
                    option.copy(
                        isSelected = isSelected,
                        background = if (isSelected) storeResourceProvider.itemSpacing else storeResourceProvider.spacingDimen
                    )
                }
                ProductListResult.CategorySuccess(
                    currentState.categoryInfo.copy(
                        subcategories = updatedOptions
                    )
                )
            } else {
                currentState
            }
        }
    }

    /**
     * True when categories have loaded in the Category module, when any product has been
     * accumulated, or when the stored filter state reports active filters. A null filter state
     * counts as no filters through orFalse.
     */
    private fun isProductsMode(): Boolean {
        return isCategoriesEmpty() || products.isNotEmpty() || filterInformation.productFilterStateInfo?.hasActiveFilters().orFalse()
    }

    /**
     * Only a refresh emits LoadingState. With refresh false, the paginator's current page is
     * requested without clearing products or replacing the replayed state first.
     */
    fun loadProducts(refresh: Boolean) {
        if (refresh)
            productEvents.tryEmit(ProductListState.LoadingState)
        fetchProducts(refresh)
    }

    /**
     * On success, the flag passed is whether currentPage is at or past lastPage: page 3 with
     * lastPage 3 passes true, and page 1 of 3 passes false. Any other state passes true.
     */
    private fun updatePaginationState(state: ProductListState) {
        if (state is ProductListState.Success) {
            paginator.setHasNext(paginator.currentPage >= state.productsState.lastPage)
        } else {
            paginator.setHasNext(true)
        }
    }

    /**
     * Failures are ignored and leave the previous count. On success, a null total becomes 0 and is
     * stored before it is emitted.
     */
    fun getCartCount() {
        viewModelScope.launch {
            getStoreCartUseCase.execute(GetStoreCartInput()).fold(ifLeft = {}, ifRight = {
                cartItemCount = it.totalItems.orZero()
                viewModelScope.launch {
                    cartCountState.emit(cartItemCount)
                }
            })
        }
    }

    /**
     * Always updates moduleType and title. It builds filterInformation and starts loading only
     * while there are no products and no successful categories, so a repeat call refetches only
     * while both are still missing.
     */
    fun loadData(
        moduleType: SectionModule, selectedId: String, title: String
    ) {
        this.moduleType = moduleType
        this.title = title
        if (products.isEmpty() && categoriesState.value !is ProductListResult.CategorySuccess) {
            filterInformation =
                FilterInformation(moduleType = moduleType).selectItem(selectedId)
            viewModelScope.launch {
                // LoadingState is emitted before any fetch. Categories are fetched first only for
                // the Category module, and then the first product page is requested.
                productEvents.emit(ProductListState.LoadingState)
                when (moduleType) {
                    SectionModule.Category -> {
                        fetchCategories()
                    }

                    else -> {}
                }
                fetchProducts(false)
            }
        }
    }

    /**
     * Records the cart count known at click time, then emits ProductListEvent.Back.
     */
    fun onCartClicked() {
        analytics.trackEvent(
            AnalyticsEvent.ShoppingEvent.CartClickEvent(
            cartItemCount, TabScreen.Products
        ))
        viewModelScope.launch {
            emitSuspend(ProductListEvent.Back)
        }
    }

    /**
     * Only CategoryClicked is handled; every other ProductListAction is ignored.
     */
    fun onFilterAction(listener: ProductListAction) {
        when (listener) {
            is CategoryClicked -> {
                onFilterOptionToggled(listener.category)
            }
            else -> {}
        }
    }

    /**
     * Analytics gets the product's reference along with the screen title, while navigation uses
     * the product's id.
     */
    fun onProductClick(product: StoreProduct) {
        analytics.trackEvent(
            AnalyticsEvent.MarketplaceEvent.ProductClickEvent(
            title, product.reference
        ))
        viewModelScope.launch {
            emitSuspend(ProductListEvent.NavigateToProductDetails(product.id))
        }
    }

    fun canLoadMore(): Boolean = paginator.canLoadMore

    fun hasNextPage(): Boolean = paginator.hasNextPage

    /**
     * Stores the chosen sort in filterInformation, sets sortState to ReloadCommand and refreshes
     * from the reset page; nothing here resets sortState afterwards.
     */
    fun onSortSelected(sortByInfo: SortByInfo) {
        analytics.trackEvent(AnalyticsEvent.ProductDetailEvent.SortCategoryClickEvent(
            SCREEN_NAME, sortByInfo.sortType.name
        ))
        filterInformation.sortType = sortByInfo
        sortState.value = ProductListCommand.ReloadCommand
        refreshProducts()
    }

    fun onWishlistClicked() {
        analytics.trackEvent(AnalyticsEvent.ShoppingEvent.WishlistClickEvent(HomeScreen.Products))
        viewModelScope.launch {
            val isLoggedIn = checkForAuthenticationUseCase.execute(Unit)

            // A logged-in user gets Retry; otherwise Refresh is emitted.
            if (isLoggedIn) {
                emitSuspend(ProductListEvent.Retry)
            } else {
                emitSuspend(ProductListEvent.Refresh)
            }
        }
    }

    /**
     * The nav info is built from filterInformation when the coroutine runs, with subCategoryIds
     * passed as a set alongside the current manufacturer and supplier ids.
     */
    fun showFilterBottomSheet() {
        analytics.trackEvent(AnalyticsEvent.ProductDetailEvent.FilterCategoryClickEvent(SCREEN_NAME))

        viewModelScope.launch {
            val filterNavInfo = FilterNavInfo(
                moduleType, filterInformation.categoryId,
                filterInformation.subCategoryIds.toSet(),
                filterInformation.manufacturerIds,
                filterInformation.supplierId
            )
            emitSuspend(ProductListEvent.NavigateToFilterEvent(filterNavInfo))
        }
    }

    /**
     * Passes the current productSortType from filterInformation, so loadData must have run first.
     */
    fun showSortingBottomSheet() {
        viewModelScope.launch {
            val sortListItem = filterInformation.productSortType
            emitSuspend(ProductListEvent.NavigateToSortingEvent(sortListItem))
        }
    }

    /**
     * Sets the filter bar status first. It then stores the filter state and the id sets copied
     * from it, with brandIds becoming manufacturerIds. Chips are then synced so that only ids in
     * subCategoryIds stay selected, and a refresh last makes the next request use the new filters.
     */
    fun applyFilters(filterInfo: ProductFilterState) {

        filterBarState.value = if (filterInfo.hasActiveFilters()) {
            ProductListStatus.Idle
        } else {
            ProductListStatus.Loading
        }
        filterInformation.productFilterStateInfo = filterInfo

        filterInformation.subCategoryIds = filterInfo.subCategoryIds.toMutableSet()
        filterInformation.manufacturerIds = filterInfo.brandIds.toMutableSet()

        updateProductSelection { option ->
            filterInfo.subCategoryIds.contains(option.id)
        }

        refreshProducts()
    }

    companion object {
        // Pagination
        private const val PAGE_SIZE = 10

        /**
         * Screen name reported in the sort and filter analytics events.
         */
        const val SCREEN_NAME = "Products"
    }
}
