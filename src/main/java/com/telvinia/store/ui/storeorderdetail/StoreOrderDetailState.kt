/*
 * States the order detail screen renders: Idle until a load finishes, then either a loaded order
 * or a failure message.
 */
package com.telvinia.store.ui.storeorderdetail

import market.orders.StoreOrderDetailViewItem

sealed class StoreOrderDetailState {
    object Idle : StoreOrderDetailState()
    data class OrderPlaceSuccess(val orderSuccess: StoreOrderDetailViewItem) : StoreOrderDetailState()
    data class Failure(val message: String) : StoreOrderDetailState()
}
