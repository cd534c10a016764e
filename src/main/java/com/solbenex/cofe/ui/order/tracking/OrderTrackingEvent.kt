/*
 * One-off events that the tracking view model sends to its screen: loading, errors, navigation to
 * directions, contact or the phone dialer, and the arrival-time info dialog with its three texts.
 */
package com.solbenex.cofe.ui.order.tracking

import com.telvinia.core.presentation.BaseViewModel
import geo.GeoPoint

sealed class OrderTrackingEvent : BaseViewModel.UiEvent() {

    object Loading : OrderTrackingEvent()

    /**
     * The error we send to the UI
     */
    data class ShowError(val message: String) : OrderTrackingEvent()

    data class NavigateToDirections(val location: GeoPoint) : OrderTrackingEvent()

    data class NavigateToContactUs(val orderId: String) : OrderTrackingEvent()

    data class ShowArrivalTimeInfoDialog(val title: String, val description: String, val arrivalTimeInfoButtonText: String) : OrderTrackingEvent()

    data class NavigateToDialNavigation(val phoneNumber: String): OrderTrackingEvent()
}
