/*
 * Defines, as one sealed hierarchy of BaseViewModel.UiEvent, every navigation or screen action the
 * subscription landing code can emit; actions without data are singletons, while the others carry
 * their payload as data-class fields.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import com.telvinia.core.presentation.BaseViewModel

sealed class NavigationEvent : BaseViewModel.UiEvent() {
    object NavigateBack : NavigationEvent()
    object Retry : NavigationEvent()
    object Refresh : NavigationEvent()
    object NavigateToSearch : NavigationEvent()
    object ShowError : NavigationEvent()
    data class NavigateToAvailablePlans(val brandId: String) : NavigationEvent()
    /**
     * Only subscriptionId is required; title, description and icon fall back to empty strings when
     * a caller omits them.
     */
    data class NavigateToSubscriptionsDetail(val subscriptionId: String, val subscriptionTitle : String = "",val subscriptionDescription: String = "",val subscriptionTypeIcon: String = "") :
        NavigationEvent()
    data class NavigateToAvailablePlansFromBanner(val brandId: String) : NavigationEvent()





    data class NavigateToSubscriptionSaved(
        val totalSaving: String,
        val totalRedeemedCups: Int
    ) : NavigationEvent()
}
