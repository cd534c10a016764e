/*
 * Maps the server's order-set status to the app's smaller OrderStatus set, so that several server
 * states share one UI state.
 */
package com.solbenex.cofe.ui.order.data

import app.graphql.types.OrderSetStatusName
import com.solbenex.cofe.ui.order.model.OrderStatus

class OrderStatusMapper() {
    fun toOrderStatus(remoteStatus: OrderSetStatusName?): OrderStatus {

        // A null status, or any value not listed below, falls to the else branch and gives
        // OrderStatus.None.
        return when (remoteStatus) {
            OrderSetStatusName.INITIATED -> OrderStatus.Initiated
            OrderSetStatusName.PLACED -> OrderStatus.Placed
            OrderSetStatusName.ACCEPTED -> OrderStatus.Accepted
            OrderSetStatusName.PREPARING -> OrderStatus.Preparing
            OrderSetStatusName.PREPARED -> OrderStatus.Prepared
            OrderSetStatusName.WAITING_FOR_COURIER -> OrderStatus.WaitingForCourier
            OrderSetStatusName.OUT_FOR_DELIVERY -> OrderStatus.OutForDelivery
            OrderSetStatusName.READY_FOR_PICKUP -> OrderStatus.ReadyForPickup
            // DELIVERED and COMPLETED both show as Delivered.
            OrderSetStatusName.DELIVERED,
            OrderSetStatusName.COMPLETED,
            -> OrderStatus.Delivered
            // Payment failure, payment cancellation, rejection and report all become Cancelled, so
            // callers of this mapper cannot tell them apart.
            OrderSetStatusName.PAYMENT_FAILURE,
            OrderSetStatusName.PAYMENT_CANCELED,
            OrderSetStatusName.REJECTED,
            OrderSetStatusName.REPORTED,
            -> OrderStatus.Cancelled
            OrderSetStatusName.DELIVERY_DELAYED -> OrderStatus.Delayed
            else -> OrderStatus.None
        }
    }
}
