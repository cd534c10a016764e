/*
 * Fetches one store order, builds a view item from it and publishes the outcome through a state
 * flow that starts at Idle. Button handlers log an analytics event first, then emit a navigation
 * event. onTrackOrderClicked depends on the order cached by a successful getOrderDetails call.
 * Before such a call it sends only its analytics event. Failures become a Failure state holding a
 * message from StoreOrderDetailStrings.
 */
package com.telvinia.store.ui.storeorderdetail

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics.events.AnalyticsEvent
import app.analytics.events.OrderScreen
import app.network.AppFailure as StoreFailure
import com.telvinia.core.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orderdetail.OrderDetailFacade
import orderdetailpresentation.OrderDetailPresenter
import market.orders.StoreOrderDetailViewItem

class StoreOrderDetailViewModel(
    private val getStoreOrderDetailsUseCase: OrderDetailPresenter,
    private val resourceProvider: StoreOrderDetailStrings,
    private val storeOrderDetailMapper: OrderDetailFacade,
    private val analytics: TrackerHub
) : BaseViewModel<StoreOrderDetailNavigation>() {

    /**
     * Last built view item. It is null until a load succeeds, and a later failed load leaves it
     * unchanged. onTrackOrderClicked reads it to pick the tracking route.
     */
    private var order: StoreOrderDetailViewItem? = null
    private val stateFlow = MutableStateFlow<StoreOrderDetailState>(StoreOrderDetailState.Idle)
    val state = stateFlow.asStateFlow()

    fun getOrderDetails(orderId: String, source: StoreOrderDetailSource) {
        viewModelScope.launch {
            // The first lambda handles the failure side of the result, and the second builds the
            // view item from the fetched order.
            getStoreOrderDetailsUseCase(orderId).fold(
                {failure->
                    val failureState = if (failure == StoreFailure.NoDataFailure) StoreOrderDetailState.Failure(resourceProvider.getNoDataErrorMessage())
                    else StoreOrderDetailState.Failure(resourceProvider.getDefaultErrorMessage())
                    stateFlow.update { failureState }
                },
                {
                    order = storeOrderDetailMapper.buildViewItem(it, source)
                    // State moves to success only if buildViewItem returned non-null. A null
                    // result keeps the previous state but still clears order.
                    order?.let { currentOrder -> stateFlow.update { StoreOrderDetailState.OrderPlaceSuccess(currentOrder) } }
                }
            )
        }
    }

    fun navigateToHome() {
        viewModelScope.launch {
            navigate(StoreOrderDetailNavigation.NavigateToHome)
        }
    }

    fun onChatClicked(storeOrderId: String) {
        analytics.trackEvent(AnalyticsEvent.StoreSupportEvent.ContactUsStoreClickEvent(storeOrderId))
        viewModelScope.launch {
            navigate(StoreOrderDetailNavigation.NavigateToChat(storeOrderId))
        }
    }

    fun onTrackOrderClicked(url: String) {
        analytics.trackEvent(AnalyticsEvent.StoreOrderEvent.TrackStoreOrderClickEvent(OrderScreen.OrderDetails))
        // With no order loaded this does nothing beyond the analytics event above.
        order?.let {
            // Multi-shipment orders navigate by order id and ignore url. Otherwise url opens with
            // the track-order title.
            if(it.hasMultipleShipments) postNavigation(StoreOrderDetailNavigation.NavigateToMultipleShipmentTracking(it.id))
            else postNavigation(StoreOrderDetailNavigation.NavigateToOrderTracking(resourceProvider.getTrackOrderTitle(), url))
        }
    }

    fun taxInvoiceButtonClicked(taxInvoice: String) {
        analytics.trackEvent(AnalyticsEvent.StoreSupportEvent.InvoiceGenerateClickEvent)
        viewModelScope.launch {
            navigate(StoreOrderDetailNavigation.NavigateToTaxInvoice(taxInvoice))
        }
    }
}
