/*
 * Event hierarchy where each concrete event passes its display name up to AnalyticsEvent. The name
 * is marked Transient, so field-based serialization such as Gson's leaves it out and keeps only
 * the data fields.
 */
package storeevents

import app.analytics2.AnalyticsEvent

/**
 * Store analytics events, written from what the store screens log.
 */
sealed class StoreAnalyticsEvent(@Transient override val name: String) : AnalyticsEvent(name) {
    sealed class Checkout(@Transient override val name: String) : StoreAnalyticsEvent(name) {
        data class OrderPlaced(
            val total: Double,
            val totalItems: Int,
            val orderId: String,
            val currency: String,
            val promoCode: String,
        ) : Checkout("Store Order Placed")
    }
}
