/*
 * Delivery options are idle, loading, or loaded with a list; DeliveryOptionsState aliases it.
 */
package com.telvinia.store.ui.storecheckout

import app.checkout2.DeliveryOptionViewItem

sealed class DeliveryState {
    object Idle    : DeliveryState()
    object Loading : DeliveryState()
    data class SuccessState(val deliveryOptions: List<DeliveryOptionViewItem>) : DeliveryState()
}
typealias DeliveryOptionsState = DeliveryState
