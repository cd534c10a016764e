/*
 * Defines the closed set of navigation and dialog events the home screen emits as
 * BaseViewModel.UiEvent subtypes. Cases with no arguments are singleton objects. Data classes
 * carry the identifiers or text that each destination needs.
 */
package com.telvinia.home

import com.telvinia.core.presentation.BaseViewModel
import app.rating.Rating

/**
 * Because the class is sealed, every subtype is declared here, so a when over a HomeNavigation can
 * cover all cases without an else branch.
 */
sealed class HomeNavigation : BaseViewModel.UiEvent() {

    object Back : HomeNavigation()

    object Refresh : HomeNavigation()

    /**
     * All three coordinates default to 0.0f, so OpenAddress() with no arguments is valid and
     * equals any other instance built the same way.
     */
    data class OpenAddress(
        val radius: Float = 0.0f,
        val latitude: Float = 0.0f,
        val longitude: Float = 0.0f
    ) : HomeNavigation()

    data class OrderDetail(val orderId: String) : HomeNavigation()

    data class BrandMap(
        val brandId: String,
        val orderId: String = ""
    ) : HomeNavigation()

    data class Branch(
        val branchId: String,
        val brandId: String = ""
    ) : HomeNavigation()

    data class Deeplink(
        val deeplink: String,
        val analyticsLabel: String = ""
    ) : HomeNavigation()

    data class RatingPrompt(val rating: Rating) : HomeNavigation()

    data class UpdateRequired(
        val title: String,
        val description: String,
        val primaryButtonText: String,
        val secondaryButtonText: String
    ) : HomeNavigation()

    data class AvailablePlans(val brandId: String) : HomeNavigation()

    data class OrderRatingDetail(val orderId: String) : HomeNavigation()

    object Dismiss : HomeNavigation()
}
