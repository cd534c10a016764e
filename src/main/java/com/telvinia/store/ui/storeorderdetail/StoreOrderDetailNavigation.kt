/*
 * Navigation events the order detail view model sends to its screen; each data class carries the
 * arguments its destination needs.
 */
package com.telvinia.store.ui.storeorderdetail

import com.telvinia.core.presentation.BaseViewModel

sealed class StoreOrderDetailNavigation : BaseViewModel.UiEvent() {
    object NavigateToHome : StoreOrderDetailNavigation()
    data class NavigateToChat(val orderId: String) : StoreOrderDetailNavigation()
    data class NavigateToOrderTracking(val title: String, val url: String) : StoreOrderDetailNavigation()
    data class NavigateToTaxInvoice(val invoiceUrl: String) : StoreOrderDetailNavigation()
    /**
     * Sent instead of NavigateToOrderTracking when the loaded order's hasMultipleShipments is
     * true.
     */
    data class NavigateToMultipleShipmentTracking(val orderId: String) : StoreOrderDetailNavigation()
}
