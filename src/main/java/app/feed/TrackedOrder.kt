/*
 * An order id paired with its status and fulfillment type.
 */
package app.feed

import com.telvinia.home.FulfillmentType
import com.telvinia.home.OrderStatus

data class TrackedOrder(
    val id: String,
    val status: OrderStatus,
    val fulfillmentType: FulfillmentType
) {
    /**
     * Only None and Completed statuses count as settled; it is recomputed on each read.
     */
    val isSettled: Boolean
        get() = status == OrderStatus.None || status == OrderStatus.Completed
}
