/*
 * Converts an order-to-track query item into a TrackedOrder with a status ready for display. The
 * fulfillment type is mapped first because mapDisplayStatus needs it to decide what
 * READY_FOR_PICKUP means. That same value is then stored on the result, so the status and type
 * always agree.
 */
package app.mapper

import app.feed.TrackedOrder
import app.graphql.types.OrderSetStatusName
import app.graphql2.OrderSetToBeTrackedQuery
import com.telvinia.home.FulfillmentType
import com.telvinia.home.OrderStatus

class TrackedOrderMapper(
    private val fulfillmentTypeMapper: FulfillmentTypeMapper
) {
    private fun mapDisplayStatus(status: OrderSetStatusName?, fulfillmentType: FulfillmentType): OrderStatus {
        // A null status, or any status not listed below, becomes OrderStatus.None.
        return when (status) {
            OrderSetStatusName.PLACED -> OrderStatus.Placed
            OrderSetStatusName.ACCEPTED -> OrderStatus.Accepted
            // Three remote stages collapse into one Preparing status for display.
            OrderSetStatusName.PREPARING,
            OrderSetStatusName.WAITING_FOR_COURIER,
            OrderSetStatusName.PREPARED -> OrderStatus.Preparing
            // An EXPRESS order that is ready for pickup shows OutForDelivery. Any other type, for
            // example CAR or PICKUP, shows Ready.
            OrderSetStatusName.READY_FOR_PICKUP -> if (fulfillmentType == FulfillmentType.EXPRESS) OrderStatus.OutForDelivery else OrderStatus.Ready
            OrderSetStatusName.OUT_FOR_DELIVERY -> OrderStatus.OutForDelivery
            OrderSetStatusName.COMPLETED -> OrderStatus.Completed
            OrderSetStatusName.DELIVERY_DELAYED -> OrderStatus.Delayed
            else -> OrderStatus.None
        }
    }
    fun mapTrackedOrder(remoteTrackedOrder: OrderSetToBeTrackedQuery.OrderSetToBeTrackedItem): TrackedOrder {

        val fulfillmentType = fulfillmentTypeMapper.mapFulfillmentType(
            remoteType = remoteTrackedOrder.fulfillmentType
        )

        return TrackedOrder(
            id = remoteTrackedOrder.id,
            status = mapDisplayStatus(
                status = remoteTrackedOrder.status,
                fulfillmentType = fulfillmentType
            ),
            fulfillmentType = fulfillmentType
        )
    }
}
