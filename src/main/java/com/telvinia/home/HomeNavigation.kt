package com.telvinia.home

import com.telvinia.core.presentation.BaseViewModel
import app.rating.Rating

/**
 * Subclasses BaseViewModel.UiEvent, so each destination travels through the view model's event
 * channel.
 */
sealed class HomeNavigation : BaseViewModel.UiEvent() {

    object Back : HomeNavigation()

    object Refresh : HomeNavigation()

    /**
     * All three default to zero, so OpenAddress() carries a zero radius at latitude and longitude
     * zero.
     */
    data class OpenAddress(
        val radius: Float = 0.0f,
        val latitude: Float = 0.0f,
        val longitude: Float = 0.0f
    ) : HomeNavigation()

    data class NavigateToOrderDetail(val orderId: String) : HomeNavigation()

    data class NavigateToBrandMap(
        val brandId: String,
        val orderId: String = ""
    ) : HomeNavigation()

    data class NavigateToBranch(
        val branchId: String,
        val brandId: String = ""
    ) : HomeNavigation()

    data class NavigateToDeeplink(
        val deeplink: String,
        val analyticsLabel: String = ""
    ) : HomeNavigation()

    data class NavigateToRating(val rating: Rating) : HomeNavigation()

    data class ShowUpdatedRequired(
        val title: String,
        val description: String,
        val primaryButtonText: String,
        val secondaryButtonText: String
    ) : HomeNavigation()

    data class NavigateToAvailablePlans(val brandId: String) : HomeNavigation()

    data class NavigateToOrderRatingDetail(val orderId: String) : HomeNavigation()

    object Dismiss : HomeNavigation()
}
