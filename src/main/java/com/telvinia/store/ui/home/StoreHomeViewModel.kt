/*
 * Drives the store home screen. It loads paginated home sections into a state flow, and it keeps
 * the chosen marketplace and the cart count in replaying shared flows. It also turns clicks into
 * analytics events and navigation events. onInit restores cached sections with their pagination
 * state or fetches fresh ones, and separately reads the stored marketplace. A selected product id
 * is resolved after the market is known, or after a market switch reloads the sections, into the
 * product page, a category list or a change-market prompt. currentMarketId, selectedProductId and
 * paginationState are mutable fields shared by several coroutines launched in viewModelScope.
 */
package com.telvinia.store.ui.home

import app.analytics.TrackerHub
import androidx.lifecycle.viewModelScope
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.ext.isNotNullOrBlank
import com.telvinia.core.ext.intOrZero as toIntOrZero
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.ui.base.StoreStrings
import com.telvinia.store.ui.home.marketplace.usecase.GetMarketCountriesUseCase
import com.telvinia.store.ui.home.marketplace.usecase.GetMarketplaceUseCase
import com.telvinia.store.ui.home.marketplace.usecase.SaveMarketplaceUseCase
import com.telvinia.store.ui.home.model.SectionModule
import com.telvinia.store.ui.home.model.StoreManufacturer
import com.telvinia.store.ui.home.usecase.FetchStoreMarketPlaceSectionsUseCase as HomeScreenUseCase
import com.telvinia.store.ui.home.usecase.LoadStoreHomeUseCase
import com.telvinia.store.ui.home.usecase.SavePaginatedStateUseCase
import com.telvinia.store.ui.storecart.domain.CheckUserLoggedInUseCase
import com.telvinia.store.ui.storecart.domain.GetStoreCartInput
import com.telvinia.store.ui.storecart.domain.GetStoreCartUseCase
import com.telvinia.store.ui.storeproductdetail.domain.GetProductDetailUseCase
import app.analytics.events.HomeScreen
import app.analytics.events.AnalyticsEvent.HomeEvent.BrandsClickEvent as BrandClickEvent
import app.analytics2.AnalyticsEvent.SupportEvent.HelpClickEvent
import app.analytics.events.AnalyticsEvent.HomeEvent.HomeBannerClickEvent
import app.analytics.events.AnalyticsEvent.HomeEvent.HomeSectionItemClickEvent
import app.analytics.events.AnalyticsEvent.HomeEvent.MainCategoryClickEvent
import app.analytics.events.AnalyticsEvent.HomeEvent.ProductClickEvent as ProductFromHomeClickEvent
import app.analytics.events.AnalyticsEvent.HomeEvent.SearchAreaClickEvent
import app.analytics.events.AnalyticsEvent.HomeEvent.ShopsCategoryClickEvent
import app.analytics.events.AnalyticsEvent.HomeEvent.VideoClickEvent
import app.analytics.events.AnalyticsEvent.ShoppingEvent.CartClickEvent
import app.analytics.events.AnalyticsEvent.ShoppingEvent.WishlistClickEvent
import app.analytics.events.TabScreen
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import country.Country
import marketplace.MarketplaceMapper
import app.network.AppFailure
import pagination.PaginationState
import product.ProductItem
import app.sections.BannerSectionType
import app.sections.CategoryGridSection
import app.sections.HomeSection
import app.sections.LinkType
import app.sections.PageInfo
import app.sections.PaginatedSections
import app.sections.PaginationCache
import app.sections.SingleBanner
import app.sections.StoreCarouselItem
import app.sections.StoreCategory
import app.sections.StoreProduct
import app.sections.StoreStateInfo
import app.sections.ViewType
import app.sections.toSectionModule as toModule
import app.analytics.screen.ScreenView


/**
 * paginationState is a var because a restored cache replaces the injected instance, and later
 * calls then act on the restored one.
 */
class StoreHomeViewModel(
   private val fetchStoreMarketPlaceSectionsUseCase: HomeScreenUseCase,
   private val getPaginatedStateUseCase: LoadStoreHomeUseCase,
   private val savePaginatedStateUseCase: SavePaginatedStateUseCase,
   private val getStoreCartUseCase: GetStoreCartUseCase ,
   private val checkForAuthenticationUseCase: CheckUserLoggedInUseCase ,
   private val getMarketplaceUseCase: GetMarketplaceUseCase,
   private val getMarketPlaceCountriesUseCase: GetMarketCountriesUseCase,
   private val getProductDetailUseCase: GetProductDetailUseCase,
   private val saveMarketplaceUseCase: SaveMarketplaceUseCase,
   private var paginationState: PaginationState ,
   private val storeResourceProvider: StoreStrings,
   private val analytics: TrackerHub,
   private val marketplaceMapper: MarketplaceMapper

) : BaseViewModel<NavigationEvent>() {

    companion object {
        private const val PAGE_SIZE = 10
        private const val ANALYTICS_PREFIX = "mp_home_"
    }




    /**
     * Starts as Loading, so the view shows progress until a cached or fetched result replaces it.
     */
    private val _state = MutableStateFlow<StoreState>(StoreState.Loading)
    val state: StateFlow<StoreState> = _state.asStateFlow()
    /**
     * The getter reads paginationState on every access. A caller that reads it after a restore
     * gets the restored instance's flow, but a collector that already holds the old flow keeps it.
     */
    val loadingFlow : StateFlow<Boolean>
        get() = paginationState.loadingFlow()

    /**
     * Replays the last count, so a view that collects again (on coming back) shows it. cartCount
     * keeps the last value for the cart click event.
     */
    private val _cartCountFlow = MutableSharedFlow<Int>(replay = 1)
    val cartCountFlow: SharedFlow<Int> = _cartCountFlow.asSharedFlow()
    /**
     * Stays 0 until the first successful cart load, and keeps its last value when a later load
     * fails.
     */
    private var cartCount : Int  = 0

    /**
     * Replay of 1 lets a view that subscribes after getMarketplace or a market switch still
     * receive the current country.
     */
    private val _marketplaceFlow = MutableSharedFlow<Country>(replay = 1)

    val marketplaceFlow: SharedFlow<Country> = _marketplaceFlow.asSharedFlow()

    /**
     * Set from the stored marketplace, and changed before a market switch is confirmed. It is
     * compared against product markets in handleProductSelection and handleProductAvailability.
     */
    private var currentMarketId: String = ""
    /**
     * Empty means no pending product. Otherwise the id is resolved after the marketplace loads, or
     * opened after a market-change reload.
     */
    private var selectedProductId: String = ""



    /**
     * These two start independent coroutines and may finish in any order; the cart is loaded by
     * getStoreCart each time the view is made (a product added meanwhile counts on coming back).
     */
    fun onInit() {
        restorePaginationState()
        getMarketplace()
    }


    /**
     * Cancels the section fetch, which runs through a callback and not only as a plain coroutine
     * of viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        fetchStoreMarketPlaceSectionsUseCase.cancel()
    }
    private fun restorePaginationState() {
        viewModelScope.launch {
            val cached = getPaginatedStateUseCase.execute(Unit)
            // A cache holds both the sections and the pagination state they were loaded with, so
            // paging continues from where it stopped without a network call.
            if (cached != null) {
                 paginationState = cached.paginationState
                // initialLoad is true for restored sections, as it is for refreshes through
                // resetAndLoad.
                _state.update { StoreState.Success(StoreStateInfo(cached.paginatedSections.sections , true)) }
            } else {
                // No cache: fetch with default flags, so neither initialLoad nor the product
                // navigation after a page or country change applies.
                getData()
            }
        }
    }



    private fun  showVideoPlayer(title:String , url:String?){
        url?.let {
            viewModelScope.launch {
                sendEvent(NavigationEvent.NavigateToVideoPlayer(title , it))
            }
        }

    }

    private fun getMarketplace() {
        viewModelScope.launch {
            // A null stored marketplace leaves currentMarketId and the marketplace flow untouched.
            getMarketplaceUseCase.execute(Unit)
                ?.let { storedMarketplace ->
                    currentMarketId = storedMarketplace.id
                    _marketplaceFlow.tryEmit(marketplaceMapper.map(storedMarketplace))

                    // A product id set before the marketplace finished loading is resolved only
                    // now, because its handling depends on currentMarketId.
                    if (selectedProductId.isNotEmpty()) {
                        getProductDetails()
                    }
                }

        }
    }

    private fun  getProductDetails(){
        viewModelScope.launch {
            // A failed product lookup is ignored, and selectedProductId is left set.
            getProductDetailUseCase.execute(selectedProductId).fold(
                ifLeft = {},
                ifRight = ::handleProductSelection,
            )
        }
    }

    fun getStoreCart(){
        viewModelScope.launch {
            // A failure leaves cartCount and the flow at their previous values. A missing or
            // non-numeric total becomes 0 through toIntOrZero.
            getStoreCartUseCase.execute(GetStoreCartInput()).fold(
                ifLeft = {},
                ifRight = {
                    cartCount = it.totalItems.toIntOrZero()
                    viewModelScope.launch {
                        _cartCountFlow.emit(cartCount)
                    }
                }
            )
        }


    }

    private fun processResult(initialLoad:Boolean , pageOrCountryChange:Boolean , result:CofeResult<Failure,PaginatedSections>){
            // Failure replaces the whole state with an error message, so the sections shown before
            // are dropped.
            result.fold(
                ifLeft =  { failure ->
                    _state.update { StoreState.Error(getErrorMessage(failure)) }
                },
                ifRight = {
                    _state.update { _ -> StoreState.Success(StoreStateInfo(it.sections, initialLoad)) }
                    savePaginationState(paginationState,  it)
                    if (pageOrCountryChange){
                        // After a reload that came from a market switch with a product id, the
                        // pending product is opened once the new market's sections arrive.
                        navigateToProductDetails(selectedProductId)
                        clearSelectedProductId()
                    }
                }
            )


    }

    private fun navigateToOffers(offerId: String) {
        postEvent(NavigationEvent.NavigateToOffers(offerId))
    }
    private fun navigateToProductDetails(productId: String) {
        viewModelScope.launch {
            sendEvent(NavigationEvent.NavigateToProduct(productId))
        }
    }
    private fun navigateToProductsList(productListNavInfo: ProductListNavInfo) {
        viewModelScope.launch {
            sendEvent(NavigationEvent.NavigateToProductsList(productListNavInfo))
        }
    }

    private fun handleBannerClick(item: SingleBanner) {
        // A null linkType matches neither branch: it is not Video, and the safe call skips the
        // mapping, so the click does nothing.
        val linkType = item.linkInfo.linkType
        when{
            // Video banners open the player with the banner's title and the link value as the
            // stream. A null value shows nothing, but the click is still tracked.
            linkType == LinkType.Video -> {
                analytics.trackEvent(VideoClickEvent(item.url))
                showVideoPlayer(item.title , item.linkInfo.linkId)
            }
            else -> linkType?.toSectionModule()?.let { module ->
                when (module) {
                    SectionModule.Category, SectionModule.Brand -> {
                        navigateToProductsList(
                            ProductListNavInfo(module, item.title, item.linkInfo.linkId ?: "")
                        )
                    }
                    SectionModule.Product -> {
                        navigateToProductDetails(item.linkInfo.linkId ?: "")
                    }
                    SectionModule.Offers -> {
                        navigateToOffers(item.linkInfo.linkId ?: "")
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun getErrorMessage(failure: Failure): String = when (failure) {
        // Only NoDataFailure gets the default message; every other failure is shown as an internet
        // error.
        AppFailure.NoDataFailure -> storeResourceProvider.getDefaultErrorMessage()
        else -> storeResourceProvider.internetErrorMessage
    }


    private fun handleProductSelection(products: ProductItem) {
        when {
            // Checked first: a product that passes the market check opens its category list rather
            // than the product itself, and the pending id is cleared.
            products.isPurchasableInMarket(currentMarketId) -> {
                clearSelectedProductId()
                navigateToProductsList(ProductListNavInfo(SectionModule.Category , products.categoryName , products.categoryId ))
            }

            // An inactive product that fails the market check matches no branch, so nothing
            // happens and selectedProductId stays set.
            products.isActive -> handleProductAvailability(products)
        }
    }

    // Opens the product if it is sold in the current market, otherwise offers to switch to the first market that sells it
    private fun handleProductAvailability(product: ProductItem) {
        // A product with countries, none of them the current market, falls through to the prompt.
        // A product with no countries does nothing.
        if (product.hasCountry(currentMarketId)) {
            clearSelectedProductId()
            navigateToProductDetails(product.id)
        } else if (product.hasCountries) {
            // The first country in the product's list is offered. The dialog carries both the
            // market id and the product id, so the answer can be passed back to checkMarketplace.
            val market = product.countries.first()
            postEvent(
                NavigationEvent.ShowChangeMarketplaceDialog(
                    ChangeMarketplacePromptInfo(
                        storeResourceProvider.marketChangeTitle,
                        storeResourceProvider.getMarketChangeMessage(market.name),
                        storeResourceProvider.getChangeMarketplaceImage(),
                        storeResourceProvider.marketChangeCancelText,
                        storeResourceProvider.marketChangeYesText,
                        market.id,
                        product.id
                    )
                )
            )
        }
    }


    fun onWishlistClicked() {
        // The event is tracked before the login check, so it is recorded whether the user goes to
        // the wishlist or to login.
        analytics.trackEvent(WishlistClickEvent(HomeScreen.Home))
        viewModelScope.launch {
            when (checkForAuthenticationUseCase.execute(Unit)) {
                true -> sendEvent(NavigationEvent.NavigateToWishlist)
                false -> sendEvent(NavigationEvent.NavigateToLogin)
            }
        }
    }


    fun resetAndLoad(isOnTop: Boolean = false) {
        // Ignored while a next page is loading, so a refresh cannot race a page fetch on the same
        // paginationState.
        if (paginationState.isLoadingMore() )return
        paginationState.beginRefresh()


        _state.update { StoreState.Loading }
        // isOnTop is passed as pageOrCountryChange. From checkMarketplace it is true only when a
        // product id was given, which makes processResult open that product after the reload.
        getData(true, isOnTop)
    }






    fun clearSelectedProductId() {
        selectedProductId = ""
    }

    /**
     * Fire-and-forget: the caller does not wait for the cache write, and the write result is not
     * checked.
     */
    fun  savePaginationState(state: PaginationState, paginationSections: PaginatedSections){
        viewModelScope.launch {
            savePaginatedStateUseCase.execute(PaginationCache(paginationSections , state))
        }
    }
    fun hasNextPage() : Boolean {
        return paginationState.hasNextPage()
    }
    fun isLoadingMore() : Boolean {
        return paginationState.isLoadingMore()
    }

    fun setSelectedProductId(productId: String?) {
        selectedProductId = productId ?: ""
    }

    fun checkMarketplace(countryId: String, productId: String? = null) {
        // Selecting the market already in use does nothing, with no reload and no cart refresh.
        if (countryId != currentMarketId) {
            val previousMarketId = currentMarketId
            // The new id is set before the country list returns. On failure it is restored only if
            // no later call has replaced it in the meantime, for example A to B failing after a
            // switch to C keeps C.
            currentMarketId = countryId
            viewModelScope.launch{
                getMarketPlaceCountriesUseCase.execute(Unit)
                    .fold(ifLeft = { if (currentMarketId == countryId) currentMarketId = previousMarketId }, ifRight = {
                        val selectedMarket = it.first { market -> market.id == countryId }
                        viewModelScope.launch{
                            // Save, emit, reload and cart refresh run in that order in one
                            // coroutine, so the sections and cart are requested for the market
                            // just stored.
                            saveMarketplaceUseCase.execute(selectedMarket)
                            _marketplaceFlow.tryEmit(marketplaceMapper.map(selectedMarket))
                            resetAndLoad(isOnTop = productId.isNotNullOrBlank())
                            getStoreCart()
                        }
                    })


            }
        }
    }

    fun getData(initialLoad: Boolean = false,  pageOrCountryChange: Boolean = false) {
        // Every call restarts pagination before fetching, so getData always loads the page that
        // resetPagination leaves current, not a next page.
        paginationState.resetPagination()
        viewModelScope.launch {
            fetchStoreMarketPlaceSectionsUseCase.execute(PageInfo(PAGE_SIZE , paginationState.currentPage())) {
                // The last page is reached once the current page catches up with the total page count
                paginationState.setEndReached(it is CofeResult.SuccessResult && paginationState.currentPage() >= it.data.lastPage)
                processResult(initialLoad , pageOrCountryChange ,  it)
            }
        }
    }





    fun onHelpClicked() {
        analytics.trackView(ScreenView.Help)
        analytics.trackEvent(HelpClickEvent)
    }

    fun onBannerClicked(banner: SingleBanner) {
        // Every banner through this overload is tracked as a video click before handleBannerClick
        // dispatches on its link type.
        analytics.trackEvent(VideoClickEvent(banner.url))
        handleBannerClick(banner)
    }

    fun onBannerClicked(banner: SingleBanner, position : Int) {
        analytics.trackEvent(HomeBannerClickEvent(position))
        handleBannerClick(banner)
    }

    fun onCategoryClicked(section: CategoryGridSection, storeCategory: StoreCategory) {
        analytics.trackEvent(ShopsCategoryClickEvent(storeCategory.name))
        val linkInfo = storeCategory.linkInfo
        // Banner-style grids follow each item's own link, and Offers links are not handled here.
        // Other grids open a list of the section's module, using the category description as the
        // id.
        if (section.moduleType == BannerSectionType && linkInfo != null) {
            linkInfo.linkType?.toSectionModule()?.let { module ->
                when (module){
                    SectionModule.Category, SectionModule.Brand -> {
                        navigateToProductsList(
                            ProductListNavInfo(module,  storeCategory.name,linkInfo.linkId ?: "")
                        )
                    }
                    SectionModule.Product -> {
                        navigateToProductDetails(linkInfo.linkId ?: "")
                    }
                    else -> Unit
                }
            }
        } else {
            navigateToProductsList(
                ProductListNavInfo(section.moduleType.toModule(), storeCategory.name, storeCategory.description)
            )
        }
    }

    fun onProductClicked(section: HomeSection, storeProduct: StoreProduct) {
        // The event records the section's view type, its title and the product reference, while
        // navigation uses the product id.
        analytics.trackEvent(ProductFromHomeClickEvent(section.viewType.toViewTypeString(), section.title, storeProduct.reference))
        navigateToProductDetails(storeProduct.id)
    }

    fun onCarouselItemClicked(section: HomeSection, carouselItem: StoreCarouselItem) {
        if (section.viewType == ViewType.CategoryCarousel) {
            analytics.trackEvent(MainCategoryClickEvent(carouselItem.name))
        } else {
            // The section slug gets the "mp_home_" prefix, so a slug of deals is logged as
            // mp_home_deals.
            analytics.trackEvent(HomeSectionItemClickEvent("$ANALYTICS_PREFIX${section.slug}", carouselItem.name))
        }
        navigateToProductsList(ProductListNavInfo(section.moduleType.toModule(), carouselItem.name, carouselItem.id ))
    }

    fun onSectionHeaderClicked(section: HomeSection) {
        navigateToProductsList(
            ProductListNavInfo(section.moduleType.toModule(), section.title, section.id)
        )
    }

    fun onManufacturerClicked(section: HomeSection, storeManufacturer: StoreManufacturer) {
        analytics.trackEvent(BrandClickEvent(storeManufacturer.name))
        navigateToProductsList(
            ProductListNavInfo(section.moduleType.toModule(), storeManufacturer.name, storeManufacturer.id)
        )
    }

    fun onSearchClicked() {
        analytics.trackEvent(SearchAreaClickEvent)
        viewModelScope.launch {
            sendEvent(NavigationEvent.NavigateToSearch)
        }
    }

    fun onCartClicked() {
        // The cart count logged is the last one loaded, so it is 0 if no cart load has succeeded
        // yet.
        analytics.trackEvent(CartClickEvent(cartCount, TabScreen.Home))
        viewModelScope.launch {
            sendEvent(NavigationEvent.NavigateToCart)
        }
    }

    fun onLocationClick() {
        viewModelScope.launch {
            sendEvent(NavigationEvent.NavigateToLocation)
        }
    }


}
