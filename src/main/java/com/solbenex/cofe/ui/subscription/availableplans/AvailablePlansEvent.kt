/*
 * Defines the closed set of one-off events for the available-plans screen, each a
 * BaseViewModel.UiEvent. The objects carry no data, while the data classes carry the subscription
 * id or text the receiver needs, and a `when` over the sealed type can be exhaustive.
 */
package com.solbenex.cofe.ui.subscription.availableplans

import com.telvinia.core.presentation.BaseViewModel

sealed class AvailablePlansEvent : BaseViewModel.UiEvent() {

    object Retry : AvailablePlansEvent()
    object Dismiss : AvailablePlansEvent()

    data class ShowError(val message: String) : AvailablePlansEvent()

    data class NavigateToCheckout(val subscriptionId: String): AvailablePlansEvent()

    data class NavigateToDetail(val subscriptionId: String): AvailablePlansEvent()

    data class GoBack(
        val subscriptionTitle:String,
        val subscriptionDescription:String,
    ): AvailablePlansEvent()

    data class NavigateSubscriptionMenuItems(val subscriptionId: String): AvailablePlansEvent()

    /**
     * subscriptionName defaults to an empty string, so a caller may pass only the id and
     * totalDays.
     */
    data class NavigateToEarlyAutoRenewal(
        val subscriptionId: String,
        val subscriptionName: String = "",
        val totalDays: Int
    ): AvailablePlansEvent()
}
