/*
 * Defines the fixed set of click analytics events: each subtype hands a constant display name to
 * FullTrackerGroup, objects stand for clicks with no details, and data classes carry the
 * identifiers or coordinates sent with that click. Because the class is sealed, a when over
 * ClickEvent can be exhaustive.
 */
package app.analytics.events2

import app.tracking.FullTrackerGroup

/**
 * The name field is transient, so Java serialization skips it while each data class's own fields
 * remain.
 */
sealed class ClickEvent(@Transient
                        override val name: String) : FullTrackerGroup(name) {

    object ClickSearchEvent : ClickEvent(
        name = "Click on Search"
    )

    object ClickCartEvent :
        ClickEvent(name = "Click on Cart")

    object ClickChangeLocationEvent :
        ClickEvent(name = "Click on Change Location")

    /**
     * Two instances of a data class compare equal when all their fields match.
     */
    data class SelectReorderEvent(
        val brandId: String,
        val orderId: String,
    ) : ClickEvent(name = "Click on Reorder")

    data class SelectBranchEvent(
        val branchId: String,
    ) :
        ClickEvent(name = "Select Branch")

    data class ClearCartClickEvent(
        val cartID: String,
        val userID: String,
    ) :
        ClickEvent(name = "Click on Clear Cart")

    data class RefreshNearByClickEvent(
        val lat: Double,
        val lng: Double,
    ) :
        ClickEvent(name = "Click on Refresh Nearby")

    data class QuickLinksClickEvent(
        val quickLink: String,
    ) :
        ClickEvent(name = "Click on Quick Links")

    data class UpdateAppPopupClickEvent(
        val quickLink: String,
    ) :
        ClickEvent(name = "Click on Update app from popup")

    data class NoUpdateAppPopupClickEvent(
        val quickLink: String,
    ) :
        ClickEvent(name = "Click on No Update app from popup")


    data class BannerClickEvent(
        val bannerId: String,
    ) : ClickEvent(name = "Click on banner")

}
