package com.solbenex.cofe.ui.order.model

import com.telvinia.core.ext.isTrue

/**
 * Every field defaults, so an instance can be built with no arguments; orderRating uses -1 so that
 * isRatingPending treats a missing rating like an unrated order.
 */
data class LiteOrder(
    val id: String = "",
    val shortCode: String = "",
    val currentStatus: OrderStatus = OrderStatus.None,
    val createdAt: String = "",
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val isPast: Boolean = false,
    val isStoreOrder: Boolean = false,
    val isRateable: Boolean = false,
    val orderRating: Int = -1,
    val isHeaderItem: Boolean = false,
    val marketOrderHistoryInfo: MarketOrderHistoryInfo? = null
) {
    /**
     * Declared outside the constructor, so actionLabel and displayMode are left out of equals,
     * hashCode, copy and toString.
     */
    var actionLabel: String = ""
    var displayMode: Rateability = Rateability.UNKNOWN





    // A current (not past) order whose market info reports a shipment
    fun isActiveShipment(): Boolean {
        // A null market info counts as not shipped.
        return !isPast && marketOrderHistoryInfo?.isShipped.isTrue()
    }

    fun isRatingPending(): Boolean {
        // Not rateable any more, but a positive rating is present
        return !isRateable && orderRating > 0
    }
}
