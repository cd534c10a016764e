/*
 * A tracked order's id, status and fulfillment type; isFinished holds when status is None or
 * Completed.
 */
package com.solbenex.cofe.ui.home

import com.telvinia.home.FulfillmentType
import com.telvinia.home.OrderStatus

data class TrackedOrder(
    val id: String,
    val status: OrderStatus,
    val fulfillmentType: FulfillmentType,
) {
    val isFinished: Boolean
        get() = (status == OrderStatus.None || status == OrderStatus.Completed)
}
