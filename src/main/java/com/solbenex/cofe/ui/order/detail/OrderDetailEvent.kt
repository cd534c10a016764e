/*
 * Defines the one-off UI events of the order detail screen: showing an error message, or opening
 * contact us for an order id.
 */
package com.solbenex.cofe.ui.order.detail

import com.telvinia.core.presentation.BaseViewModel

sealed class OrderDetailEvent : BaseViewModel.UiEvent() {
    data class ShowError(val message: String) : OrderDetailEvent()

    data class NavigateToContactUs(val orderId: String) :
        OrderDetailEvent()
}
