/*
 * Converts app analytics events into Braze custom events by resolving an event name and, for
 * branch events, a property bag holding the branch id. Unmatched events get an empty name and null
 * properties, and the provider drops any event with an empty name.
 */
package com.solbenex.analytics.braze

import analytics.RemoteMapper
import com.braze.models.outgoing.BrazeProperties
import app.analytics.events.AnalyticsEvent.ProductDetailEvent.AddedToCartEvent
import app.analytics.events.AnalyticsEvent.HomeEvent.MarketHomeOpenedEvent
import app.analytics2.AnalyticsEvent.BranchEvent.NavigateToBranchEvent
import app.analytics2.AnalyticsEvent.BranchStatusEvent.SelectBranchEvent
import app.analytics2.AnalyticsEvent.OrderEvent.OrderPaymentSuccessEvent as SuccessOrderPaymentEvent
import app.analytics2.AnalyticsEvent.SearchEvent.NavigateToBranchEvent as SearchNavigateToBranchEvent
import app.tracking.FullTrackerGroup
import app.analytics.events2.ClickEvent

class BrazeEventMapper : RemoteMapper<BrazeRemoteEvent> {

    /**
     * Four different branch event types, from search, navigation and selection, all collapse into
     * the same Tap_brand event name.
     */
    private fun resolveEventName(analyticsEvent: FullTrackerGroup) =
        when (analyticsEvent) {
            is SearchNavigateToBranchEvent,
            is NavigateToBranchEvent,
            is SelectBranchEvent,
            is ClickEvent.SelectBranchEvent
            -> TAP_BRAND_EVENT

            is SuccessOrderPaymentEvent -> PLACED_ORDER_EVENT
            // These are compared by equality, so they are single instances with no fields to
            // report.
            AddedToCartEvent -> ADD_TO_CART_MARKET_EVENT
            MarketHomeOpenedEvent -> MARKET_HOME_PAGE_EVENT
            else -> ""
        }

    /**
     * Only the four branch events get properties, each a single BranchID entry. For example, a
     * SelectBranchEvent with branchId 42 yields BranchID 42 under the Tap_brand name. Order
     * payment, cart and home events get a name but no properties.
     */
    private fun buildProperties(analyticsEvent: FullTrackerGroup): BrazeProperties? {
        return when (analyticsEvent) {
            is ClickEvent.SelectBranchEvent -> BrazeProperties()
                .apply { addProperty(BRANCH_ID_KEY, analyticsEvent.branchId) }

            is SelectBranchEvent -> BrazeProperties()
                .apply { addProperty(BRANCH_ID_KEY, analyticsEvent.branchId) }

            is NavigateToBranchEvent -> BrazeProperties()
                .apply { addProperty(BRANCH_ID_KEY, analyticsEvent.branchId) }

            is SearchNavigateToBranchEvent -> BrazeProperties()
                .apply { addProperty(BRANCH_ID_KEY, analyticsEvent.branchId) }

            else -> null
        }
    }

    override fun map(analyticsEvent: FullTrackerGroup): BrazeRemoteEvent {
        val eventName = resolveEventName(analyticsEvent)
        val properties = buildProperties(analyticsEvent)
        return BrazeRemoteEvent(eventName, properties)
    }

    private companion object {
        private const val BRANCH_ID_KEY = "BranchID"
        private const val TAP_BRAND_EVENT = "Tap_brand"
        private const val PLACED_ORDER_EVENT = "placed_order"
        private const val ADD_TO_CART_MARKET_EVENT = "Add_to_Cart_Market"
        private const val MARKET_HOME_PAGE_EVENT = "Market_Home_Page"
    }
}
