/*
 * Drives the home screen: it loads the section list, builds display components from it, and
 * publishes them through a state flow along with index or range change operations for the list
 * view. Each address selection calls onAddressChanged, which cancels the running section stream,
 * resets components and paging, reloads the sections and checks for a pending rating. After a
 * load, one collector job streams per-section results and patches single components in place,
 * while loadNextSection pages card data into the paginated card section. The UI calls the public
 * handlers for taps, cart actions and popups, which log analytics and emit navigation events.
 */
package com.telvinia.home

import app.analytics.TrackerHub
import androidx.lifecycle.viewModelScope
import com.telvinia.address.AddressManager
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.executeUseCase
import com.telvinia.core.ext.toDisplayString
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.home.data.HomeResourceProvider
import com.telvinia.home.domain.CheckHomeAvailableUseCase
import com.telvinia.home.domain.CheckRatingUseCase
import com.telvinia.home.domain.FetchHomeUseCase
import com.telvinia.home.domain.GetHomeUseCase
import com.telvinia.home.domain.GetLocalizedHomeUseCase
import com.telvinia.home.domain.HomeComponentFailure
import com.telvinia.home.domain.HomeSectionComponent
import com.telvinia.home.domain.ObserveHomeUseCase
import com.telvinia.home.presentation.HomeComponents
import com.telvinia.user.UserRepository
import app.analytics.events2.ClickEvent
import app.feed.CardData
import app.feed.CardsComponent
import app.feed.HomeComponentCallback
import app.feed.HomePageContentRequest
import app.feed.HomeSection
import app.feed.LoadableComponent
import app.feed.OrderComponentType
import app.feed.ViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class HomeViewModel(
    private val homepageUseCase: GetHomeUseCase,
    private val checkRatingUseCase: CheckRatingUseCase,
    private val observeHomeUseCase: ObserveHomeUseCase,
    private val checkCartUseCase: FetchHomeUseCase,
    private val clearCartUseCase: CheckHomeAvailableUseCase,
    private val getCardsDataUseCase: GetLocalizedHomeUseCase,
    private val userRepository: UserRepository,
    private val homeResourceProvider: HomeResourceProvider,
    private val analytics: TrackerHub
) : BaseViewModel<HomeNavigation>(), KoinComponent {

    /**
     * Integer status codes from -1 (unknown) through 3 (failed).
     */
    companion object {
        const val STATUS_UNKNOWN = -1

        const val STATUS_IDLE = 0

        const val STATUS_LOADING = 1

        const val STATUS_SUCCESS = 2

        const val STATUS_FAILED = 3
    }

    /** Collector of the section updates started by the last home page load. */
    private var observeSectionsJob: Job? = null

    /**
     * Resolved lazily through Koin rather than passed to the constructor, and reached on first use
     * by the init collector.
     */
    private val addressManager by inject<AddressManager>()
    /**
     * Every copy on a successful path reads list and sticky cards from components, so this state
     * always mirrors that object after each change.
     */
    private val uiState = MutableStateFlow(HomeUiState())
    val uiStateFlow = uiState

    /**
     * Address selections; each one reloads the home screen.
     */
    val addressSelectionFlow = addressManager.selectionFlow.asSharedFlow()

    /**
     * Holds the current component list, the sticky cards, the search and grid positions and the
     * hasMore paging flag that the methods below read and change.
     */
    private val components = HomeComponents(homeResourceProvider)

    /** Sections from the last home page load, used for paginated loads. */
    private var sections: List<HomeSection> = emptyList()

    /**
     * Set from a Grid tap's analyticsLabel and reused as the label for the later popup analytics
     * events; empty until the first Grid tap.
     */
    var selectedCategoryId: String = ""
    /**
     * Starts empty and is overwritten by getCartInfo and by a successful clearCart.
     */
    private val cartInfoState = MutableStateFlow<BrandState>(BrandState.EmptyState)
    val cartInfoFlow = cartInfoState.asStateFlow()

    /**
     * Paging cursor for card requests; loadData resets it, loadNextSection advances it and a
     * failed getCardItems request rolls it back.
     */
    private var pagingParams = HomePageContentRequest()

    init {
        // Reload the home screen whenever the address selection changes.
        viewModelScope.launch {
            // Each emission runs the full reload, so two quick selections start two loads; the
            // later one cancels the earlier stream in observeSections.
            addressSelectionFlow.collect { onAddressChanged() }
        }
    }

    /**
     * Adds a fetched card page to components and publishes it with the overlay built by
     * applyOverlay.
     */
    private fun applyDataAction(data: CardData) = applyOverlay(components.addCards(data))

    private fun getCardItems() {
        viewModelScope.launch {
            // Captures the cursor used for this request so the error branch can tell whether a
            // newer request or a reload has replaced it in the meantime.
            val request = pagingParams
            getCardsDataUseCase.execute(request) { result ->
                result.result(
                    onError = {
                        if (pagingParams == request) {
                            // Rolls the page back and re-enables paging so the next
                            // loadNextSection asks for the same page again; for example a failed
                            // page 4 leaves the cursor at 3, and the retry increments it back to
                            // 4.
                            pagingParams = request.copy(pageNumber = request.pageNumber.dec())
                            components.setHasMore(true)
                        }
                    },
                    onSuccess = { applyDataAction(it) },
                )
            }
        }
    }

    private fun getCheckRating() {
        viewModelScope.launch {
            // Only a success result navigates, to the rating prompt for the returned order;
            // failures are ignored.
            checkRatingUseCase.executeUseCase { either ->
                either.onSuccess { order -> navigate(HomeNavigation.RatingPrompt(order)) }
            }
        }
    }

    /**
     * Reloads the home page sections.
     */
    private fun loadData() {
        // These three resets run before the coroutine starts, so any paging or section update that
        // arrives later works on an empty model and a fresh cursor.
        components.clear()
        observeHomeUseCase.resetSections()
        pagingParams = HomePageContentRequest()

        viewModelScope.launch {
            // Replaces the whole state rather than copying it, which drops the previous list while
            // the load runs.
            uiState.update { HomeUiState(isLoading = true) }
            homepageUseCase.executeUseCase { either ->
                either.fold(
                    ifLeft = { uiState.update { HomeUiState(isLoading = false) } },
                    ifRight = { data ->
                        sections = data
                        if (!userRepository.currentUser.isLoggedIn()) sections = data.filter { !it.isAuthRequired }
                        val sectionComponents = components.loadSections(sections)
                        uiState.update {
                            // searchPosition and quickLinksPosition come from the freshly loaded
                            // components so they match the new list.
                            it.copy(
                                isLoading = false,
                                list = sectionComponents,
                                searchHint = homeResourceProvider.getSearchHintText(),
                                searchPosition = components.indexOfSearch(),
                                quickLinksPosition = components.indexOfGrid()
                            )
                        }
                        observeSections(data)
                    })
            }
        }
    }

    private fun openBranch(branchId: String, brandId: String) {
        navigateLazy { HomeNavigation.Branch(branchId, brandId) }
    }

    /**
     * Keeps at most one collector: the previous job is cancelled before a new one starts. Success
     * results replace their component; API failures and no-data failures remove the named
     * component; any other error only clears the loading flag.
     */
    private fun observeSections(sections: List<HomeSection>) {
        observeSectionsJob?.cancel()
        observeSectionsJob = viewModelScope.launch {
            observeHomeUseCase(sections)
                .collect { result ->
                    when (result) {
                        is CofeResult.SuccessResult -> applyComponentUpdate(result.data.component)
                        is CofeResult.ErrorResult -> when (val failure = result.errorData) {
                            is HomeComponentFailure.HomeSectionApiFailure -> applyComponentError(failure.component)
                            is HomeComponentFailure.HomeSectionNoDataFailure -> failure.component?.let(::applyUpdateStatus)
                            else -> uiState.update { it.copy(isLoading = false) }
                        }
                    }
                }
        }
    }

    /**
     * A no-data failure takes the same removal path as an API failure.
     */
    private fun applyUpdateStatus(section: HomeSectionComponent) = setComponentStatus(section.component)

    private fun applyCardUpdate(index: Int, cards: CardsComponent) = applyOverlay(components.insertCards(index, cards))

    /**
     * Turns a card change into at most one list overlay: a ReplaceCardIndex at index 4 becomes a
     * remove at 4, an AddCardRange becomes an insert over its changeRange, and any other operation
     * publishes the list with both overlays null.
     */
    private fun applyOverlay(operation: CardChangeOperation) {
        val overlay = (operation as? CardChangeOperation.ReplaceCardIndex)?.let {
            IndexChangeOperation(it.index, RangeOperation.RemoveOperation)
        }
        val rangeChange = (operation as? CardChangeOperation.AddCardRange)?.let {
            RangeChangeOperation(it.changeRange, RangeOperation.InsertOperation)
        }

        uiState.update {
            it.copy(
                isLoading = false,
                searchHint = homeResourceProvider.getSearchHintText(),
                list = components.components,
                stickyQuickLinks = components.stickyCards,
                indexChangeOperation = overlay,
                rangeChangeOperation = rangeChange
            )
        }
    }

    /**
     * Removes the component from the model and publishes the range it occupied, with no index
     * overlay.
     */
    private fun setComponentStatus(component: LoadableComponent<*>) {
        val range = components.removeAndGetRange(component)
        uiState.update {
            it.copy(
                isLoading = false,
                searchHint = homeResourceProvider.getSearchHintText(),
                list = components.components,
                stickyQuickLinks = components.stickyCards,
                indexChangeOperation = null,
                rangeChangeOperation = range
            )
        }
    }

    private fun applyComponentError(component: LoadableComponent<*>?) {
        component?.let(::setComponentStatus)
    }

    /**
     * Card components are removed and then reinserted at the same index, which gives two state
     * updates. Any other component is replaced in place and published as a move at its position.
     */
    private fun applyComponentUpdate(component: LoadableComponent<*>) {
        if (component is CardsComponent) {
            val index = removeComponentWithOverlay(component)
            applyCardUpdate(index, component)
        } else {
            val position = components.replaceComponent(component)
            uiState.update {
                it.copy(
                    isLoading = false,
                    searchHint = homeResourceProvider.getSearchHintText(),
                    list = components.components,
                    stickyQuickLinks = components.stickyCards,
                    indexChangeOperation = IndexChangeOperation(position, RangeOperation.MoveOperation),
                    rangeChangeOperation = null
                )
            }
        }
    }

    /**
     * Publishes the list without the component and returns the index it held, so applyCardUpdate
     * can insert the new cards at that spot.
     */
    private fun removeComponentWithOverlay(component: LoadableComponent<*>): Int {
        val index = components.removeComponent(component)
        uiState.update { state ->
            state.copy(
                isLoading = false,
                searchHint = homeResourceProvider.getSearchHintText(),
                list = components.components,
                stickyQuickLinks = components.stickyCards,
                indexChangeOperation = IndexChangeOperation(index, RangeOperation.InsertOperation),
                rangeChangeOperation = null
            )
        }
        return index
    }

    fun clearCart() {
        val userId = userRepository.currentUser.id
        // The event's first argument is sent as an empty string, with the current user id as the
        // second.
        analytics.trackEvent(ClickEvent.ClearCartClickEvent("", userId))
        viewModelScope.launch {
            clearCartUseCase.executeUseCase {
                it.onSuccess {
                    viewModelScope.launch {
                        // Only a true success result empties the cart state; false or a failure
                        // leaves the current brand info shown.
                        if (it) cartInfoState.emit(BrandState.EmptyState)
                    }
                }
            }
        }
    }

    fun getCartInfo() {
        viewModelScope.launch {
            // Starts empty and becomes brand info only if the success callback sees a quantity
            // above zero; it is emitted after executeUseCase returns, so a failure or zero
            // quantity publishes EmptyState.
            var cartInfo: BrandState = BrandState.EmptyState
            checkCartUseCase.executeUseCase {
                it.onSuccess { data ->
                    if (data.quantity > 0) {
                        cartInfo = BrandState.BrandInfoState(
                            brandLogo = data.brandLogo,
                            brandID = data.brandID,
                            branchID = data.branchID,
                            quantity = data.quantity
                        )
                    }
                }
            }
            cartInfoState.emit(cartInfo)
        }
    }

    fun onBranchSelected(brandID: String, branchID: String) {
        analytics.trackEvent(ClickEvent.ClickCartEvent)
        navigate(HomeNavigation.Branch(branchID, brandID))
    }

    /**
     * All three arguments default to 0, so the Card Idle branch opens the address screen with zero
     * radius and coordinates.
     */
    fun onScrollChanged(radius: Float = 0f, latitude: Float = 0f, longitude: Float = 0f) {
        navigate(HomeNavigation.OpenAddress(radius, latitude, longitude))
    }

    fun onCheckoutInfoRequested() {
        navigateLazy {
            HomeNavigation.UpdateRequired(
                homeResourceProvider.getUpdatePopupTitle(),
                homeResourceProvider.getUpdatePopupDescription(),
                homeResourceProvider.getUpdatePopupPrimaryText(),
                homeResourceProvider.getUpdatePopupSecondaryText()
            )
        }
    }

    /**
     * Routes each tap by component type, logging analytics where a branch has an event before it
     * navigates. A Card tap is routed again by its cardType, and the Error state reloads the whole
     * home screen using the selected address's coordinates for its event. Types without a branch
     * are only logged at debug level.
     */
    fun onComponentCallback(callbackData: HomeComponentCallback) {
        when (callbackData.type) {
            OrderComponentType.Carousel -> {
                analytics.trackEvent(ClickEvent.BannerClickEvent(callbackData.id))
                navigate(HomeNavigation.Deeplink(callbackData.deeplink))
            }

            OrderComponentType.OrderTracking -> navigateOrderTracking(callbackData.id)

            OrderComponentType.SmallCardView -> navigate(HomeNavigation.AvailablePlans(callbackData.id))

            OrderComponentType.LargeCardView -> {
                val brandId = callbackData.reorderDataHolder.brandId
                openBranch(callbackData.id, brandId)
            }

            OrderComponentType.Card -> when (callbackData.cardType) {
                ViewState.Empty -> {
                    val brandId = callbackData.reorderDataHolder.brandId
                    analytics.trackEvent(ClickEvent.SelectBranchEvent(brandId))
                    openBranch(callbackData.id, brandId)
                }

                ViewState.Idle -> {
                    analytics.trackEvent(ClickEvent.ClickChangeLocationEvent)
                    onScrollChanged()
                }

                ViewState.Error -> {
                    val latLng = addressManager.requireSelectedAddress().location
                    analytics.trackEvent(
                        ClickEvent.RefreshNearByClickEvent(
                            latLng.latitude,
                            latLng.longitude
                        )
                    )
                    loadData()
                }
            }

            OrderComponentType.Grid -> {
                // The stored label is passed both to the analytics event and to the deeplink
                // navigation.
                selectedCategoryId = callbackData.analyticsLabel
                analytics.trackEvent(ClickEvent.QuickLinksClickEvent(selectedCategoryId))
                navigate(HomeNavigation.Deeplink(callbackData.deeplink, selectedCategoryId))
            }

            OrderComponentType.Header -> navigate(HomeNavigation.Deeplink(callbackData.viewAllDeepLink))

            OrderComponentType.Reorder -> {
                val brandId = callbackData.reorderDataHolder.brandId
                val branchId = callbackData.id
                analytics.trackEvent(ClickEvent.SelectReorderEvent(brandId, branchId))
                navigateLazy { HomeNavigation.BrandMap(brandId, branchId) }
            }

            OrderComponentType.Search -> onSearchClicked()

            else -> Timber.d("Unknown component type: ${callbackData.type}")
        }
    }

    private fun navigateOrderTracking(orderId: String) {
        // An empty order id is ignored, so no order detail screen opens.
        if (orderId.isNotEmpty()) navigate(HomeNavigation.OrderDetail(orderId))
    }

    fun onRatingResult(success: Boolean, orderId: String?) {
        // Emits the rating detail event only when rating succeeded and an order id is present;
        // null or empty ids are dropped.
        if (success && !orderId.isNullOrEmpty()) {
            viewModelScope.launch { sendEvent(HomeNavigation.OrderRatingDetail(orderId)) }
        }
    }

    fun onHomeShown() {
        analytics.trackEvent(ClickEvent.NoUpdateAppPopupClickEvent(selectedCategoryId))
    }

    fun onSearchClicked() {
        analytics.trackEvent(ClickEvent.ClickSearchEvent)
        navigate(HomeNavigation.Back)
    }

    fun onUpdateAppClicked() {
        analytics.trackEvent(ClickEvent.UpdateAppPopupClickEvent(selectedCategoryId))
        viewModelScope.launch {
            sendEvent(HomeNavigation.Dismiss)
        }
    }

    fun onAddressChanged() {
        // Cancel the active stream before loading again.
        observeSectionsJob?.takeIf(Job::isActive)?.cancel()
        loadData()
        getCheckRating()
        // Paging stays off after a reload until something sets hasMore again.
        components.setHasMore(false)
    }

    fun loadNextSection() {
        // Read before the hasMore check, so a blocked call leaves the cursor untouched.
        val currentPage: Int = pagingParams.pageNumber
        // Clear the flag so the same page is not requested twice.
        if (!components.hasMore) return
        components.setHasMore(false)
        // Only the first paginated Card section is paged; when none exists the request goes out
        // with empty section and query ids.
        val paginatedSection = sections.firstOrNull { it.isPaginated && it.componentType == OrderComponentType.Card }

        // Advances the cursor by one page, from 3 to 4 for example, before requesting;
        // getCardItems rolls it back if the request fails.
        pagingParams = pagingParams.copy(
            sectionId = paginatedSection?.id.orEmpty(),
            refQueryId = paginatedSection?.refQueryId.orEmpty(),
            pageNumber = currentPage.inc()
        )

        getCardItems()
    }
}
