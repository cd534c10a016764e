/*
 * setPageType has to be called before any load, because pageType selects the analytics event, the
 * country, the section titles and the request. loadInitialOrders fetches the first page and
 * loadMoreOrders fetches the next one. Each result is merged into orders before the rows are
 * mapped again into a new Success state. A failure becomes Error, except on a later page, where it
 * only ends the loading. Click handlers turn orders into OrderNavigationEvent values through
 * dispatch, and reorder and order-id checks look up the order detail first and emit nothing if
 * that lookup fails.
 */
package com.solbenex.cofe.ui.order.orders

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent.OrderHistoryEvent
import app.checkout.CheckoutStore
import app.repository.UserPreferences
import com.solbenex.cofe.ui.order.OrderStringProvider
import com.solbenex.cofe.ui.order.domain.GetOrderDetailUseCase
import com.solbenex.cofe.ui.order.domain.GetOrdersUseCase
import com.solbenex.cofe.ui.order.model.AllOrders
import com.solbenex.cofe.ui.order.model.LiteOrder
import com.solbenex.helpers.getCountryDisplayName
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.country.CountryManager
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One page of the orders screen (cofe or store orders, by page type): loads the first page of
 * orders, appends further pages of past orders on scroll, and turns clicks into navigation events.
 */
class OrdersPagerViewModel(
    private val orderUseCase: GetOrdersUseCase,
    private val getOrderDetailUseCase: GetOrderDetailUseCase,
    private val mapper: OrdersItemMapper,
    private val stringProvider: OrderStringProvider,
    private val countryManager: CountryManager,
    private val analyticsTracker: TrackerHub,
    private val checkoutStore: CheckoutStore,
    private val preferences: UserPreferences,
) : BaseViewModel<OrderNavigationEvent>() {

    private val mutableState = MutableStateFlow<OrdersState>(OrdersState.Loading)
    val uiStateFlow: StateFlow<OrdersState> = mutableState

    private var pageType = OrdersPageType.CofeOrder.type
    /**
     * All pages loaded so far, replaced when a first page arrives.
     */
    private var orders = AllOrders()
    private val isStorePage get() = pageType == OrdersPageType.StoreOrder.type

    fun setPageType(type: Int) {
        pageType = type
    }

    fun loadInitialOrders() {
        // A signed-out user is sent to the stores and nothing is requested.
        if (!preferences.isAuthenticated) {
            dispatch(OrderNavigationEvent.NavigateToStores)
            return
        }
        // A refresh also goes through Loading, so the current rows disappear until the reply.
        mutableState.value = OrdersState.Loading
        loadPage(GetOrdersUseCase.FIRST_PAGE)
    }

    fun onRefreshData() = loadInitialOrders()

    fun loadMoreOrders(lastItem: Int) {
        // Paging happens only from Success, and scrolls during Loading or Error are ignored.
        val state = mutableState.value as? OrdersState.Success ?: return
        // A lastItem of 0 is ignored, and isMoreLoading blocks a second request while one is
        // pending.
        if (lastItem == 0 || state.isMoreLoading) return
        // At the end no request is made, and the bottom text becomes the end-of-list text until
        // refreshBottomInfo restores the country line.
        if (state.isListEnd) {
            mutableState.value = state.copy(description = stringProvider.getOrderEndText())
            return
        }
        mutableState.value = state.copy(isMoreLoading = true)
        // Follows the paging of the last reply, so selectedPage 2 requests page 3.
        loadPage(orders.selectedPage + 1)
    }

    /** Shows the country line again in place of the end-of-list text. */
    fun refreshBottomInfo() {
        mutableState.update { if (it is OrdersState.Success) it.copy(description = countryInfo().first) else it }
    }

    private fun loadPage(page: Int) {
        analyticsTracker.trackEvent(
            if (isStorePage) OrderHistoryEvent.CofeStoreOrderEvent(page) else OrderHistoryEvent.TelviNiaOrderEvent(page)
        )
        // The store page asks for the checkout store's selected country when there is one; every
        // other case uses the country manager's selected or default country.
        val countryId = countryManager.selectedCountryOrDefault.info.countryId
            .let { if (isStorePage) checkoutStore.getSelectedCountry()?.id ?: it else it }
        viewModelScope.launch {
            // The country line is read when the reply arrives, so a country change made in between
            // is shown.
            orderUseCase.execute(GetOrdersUseCase.OrderRequest(countryId, page, pageType)) { result ->
                val (description, flag) = countryInfo()
                // On success a first page replaces orders, while a later page appends its past
                // orders and takes its paging, keeping the earlier current orders; 10 past orders
                // plus 10 new give 20, and isListEnd is read from the merged paging.
                result.result(
                    onError = {
                        val state = mutableState.value
                        mutableState.value = if (page > GetOrdersUseCase.FIRST_PAGE && state is OrdersState.Success) {
                            // A failed later page keeps the rows already shown and only clears
                            // isMoreLoading, while a failed first page, or a failure outside
                            // Success, becomes Error.
                            state.copy(isMoreLoading = false)
                        } else {
                            OrdersState.Error(description, flag)
                        }
                    },
                    onSuccess = { loaded ->
                        orders = if (page == GetOrdersUseCase.FIRST_PAGE) loaded
                        else orders.copy(pastOrders = orders.pastOrders + loaded.pastOrders, paging = loaded.paging)
                        mutableState.value = OrdersState.Success(
                            orders = mapper.mapOrders(orders, pageType),
                            description = description,
                            countryFlag = flag,
                            isListEnd = orders.isPagingComplete()
                        )
                    }
                )
            }
        }
    }

    /** The country line and flag of this page: the store's country on the store page. */
    private fun countryInfo(): Pair<String, String> {
        val storeCountry = checkoutStore.getSelectedCountry()
        if (isStorePage && storeCountry != null) {
            return stringProvider.getCountryInfoText(storeCountry.name) to storeCountry.icon
        }
        // Also used on the store page when the checkout store has no selected country.
        val info = countryManager.selectedCountryOrDefault.info
        return stringProvider.getCountryInfoText(info.countryName.getCountryDisplayName()) to info.flagPhoto
    }

    fun onShopNowClicked() {
        // The store page goes back instead of opening home.
        dispatch(if (isStorePage) OrderNavigationEvent.NavigateBack else OrderNavigationEvent.NavigateToHome)
    }

    fun onOrderClicked(order: LiteOrder) {
        dispatch(
            when {
                // Checked in order: a store order opens its detail whatever its state, then a past
                // order opens its detail, and any other order opens tracking.
                order.isStoreOrder ->
                    OrderNavigationEvent.NavigateToStoreOrderDetail(order.id, StoreOrderDetailSource.OrderHistory)
                order.isPast -> OrderNavigationEvent.NavigateToOrderDetail(order.id)
                else -> OrderNavigationEvent.NavigateToOrderTracking(order.id)
            }
        )
    }

    /** A past cofe order is reordered at a branch of its brand, which the order's detail names. */
    fun onReorderClicked(order: LiteOrder) {
        // Store orders are not reordered, and the screen goes back instead.
        if (order.isStoreOrder) {
            dispatch(OrderNavigationEvent.NavigateBack)
            return
        }
        analyticsTracker.trackEvent(OrderHistoryEvent.ReorderEvent(order.id))
        analyticsTracker.trackEvent(
            if (order.isPast) OrderHistoryEvent.PastOrdersChooseBranchEvent else OrderHistoryEvent.PendingOrdersChooseBranchEvent
        )
        viewModelScope.launch {
            // The lookup supplies the brand code, and if it fails no navigation happens.
            getOrderDetailUseCase.execute(order.id) { result ->
                result.result(onSuccess = {
                    dispatch(OrderNavigationEvent.NavigateToReorder(it.getBrandCode(), order.id))
                })
            }
        }
    }

    fun onRateOrderClicked(orderId: String) {
        dispatch(OrderNavigationEvent.NavigateToOrderRatingDetail(orderId))
    }

    fun onTrackOrderClicked(order: LiteOrder) {
        analyticsTracker.trackEvent(OrderHistoryEvent.TrackOrderEvent(order.id))
        val info = order.marketOrderHistoryInfo
        dispatch(
            when {
                // Without market info the in-app tracking opens; with it, several shipments open
                // their list and a single shipment opens its tracking URL.
                info == null -> OrderNavigationEvent.NavigateToOrderTracking(order.id)
                info.hasMultipleShipments -> OrderNavigationEvent.NavigateToMultipleShipments(order.id)
                else -> OrderNavigationEvent.NavigateToStoreOrderTracking(stringProvider.getOrderTrackingTitle(), info.trackingUrl)
            }
        )
    }

    /**
     * An order id handed to the screen (deep link, notification) opens that order: a store order's
     * detail, or a cofe order's tracking while it runs and its detail once finished.
     */
    fun checkStoreOrderValidity(orderId: String) {
        // On the store page the id opens a store order detail without any lookup.
        if (isStorePage) {
            dispatch(OrderNavigationEvent.NavigateToStoreOrderDetail(orderId, StoreOrderDetailSource.Notification))
            return
        }
        viewModelScope.launch {
            // If the lookup fails, no screen opens.
            getOrderDetailUseCase.execute(orderId) { result ->
                result.result(onSuccess = {
                    dispatch(
                        if (it.finished) OrderNavigationEvent.NavigateToOrderDetail(orderId)
                        else OrderNavigationEvent.NavigateToOrderTracking(orderId)
                    )
                })
            }
        }
    }
}
