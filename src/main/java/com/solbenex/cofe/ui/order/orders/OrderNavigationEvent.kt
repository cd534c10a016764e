/*
 * Defines the one-time navigation requests that an orders screen's view model sends as UI events.
 * The objects carry no data. Each data class carries the identifiers, or the title and URL, that
 * its destination needs.
 */
package com.solbenex.cofe.ui.order.orders

import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailSource

sealed class OrderNavigationEvent: BaseViewModel.UiEvent() {
    object NavigateToHome : OrderNavigationEvent()
    object NavigateToStores : OrderNavigationEvent()
    object NavigateBack : OrderNavigationEvent()
    /**
     * orderId defaults to an empty string, so a reorder can be requested with only the brand
     * identifier.
     */
    data class NavigateToReorder(val brandId: String, val orderId: String = "") : OrderNavigationEvent()
    data class NavigateToOrderRatingDetail(val orderId: String) : OrderNavigationEvent()
    data class NavigateToStoreOrderDetail(val storeOrderId: String, val source: StoreOrderDetailSource) : OrderNavigationEvent()
    data class NavigateToOrderDetail(val orderId: String) : OrderNavigationEvent()
    data class NavigateToStoreOrderTracking(val title: String, val url: String) : OrderNavigationEvent()

    data class NavigateToMultipleShipments(val orderId: String) : OrderNavigationEvent()

    data class NavigateToOrderTracking(val orderId: String) : OrderNavigationEvent()

}
