/*
 * Bundles pending and past orders with optional paging, and answers whether each list is empty,
 * holds store orders or has reached its last page.
 */
package com.solbenex.cofe.ui.order.model

import com.telvinia.core.ext.intOrZero
import paging.PagingInfo

data class AllOrders(val pendingOrders: List<LiteOrder> = emptyList(),
                     val pastOrders: List<LiteOrder> = emptyList(),
                     val paging: PagingInfo? = null) {

    fun hasUnflaggedPastOrder(): Boolean = pastOrders.any { !it.isStoreOrder }

    // Complete when the current page is the last one, or there are no pages at all
    fun isPagingComplete(): Boolean {
        // A null paging makes both sides null, so it counts as complete.
        return paging?.page == paging?.totalPages || paging?.totalPages == 0
    }

    fun hasPastOrders(): Boolean = pastOrders.isNotEmpty()

    fun hasAnyPastOrderFlagged(): Boolean = pastOrders.any { it.isStoreOrder }

    fun hasPendingOrders(): Boolean = pendingOrders.isNotEmpty()

    fun hasFlaggedPendingOrder(): Boolean = pendingOrders.any { it.isStoreOrder }

    fun hasFlaggedPastOrder(): Boolean = pastOrders.any { it.isStoreOrder }

    val pendingCount: Int = pendingOrders.size

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var selectedPage = paging?.page.intOrZero()
}
