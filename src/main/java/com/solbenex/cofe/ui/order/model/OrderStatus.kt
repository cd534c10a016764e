/*
 * Lists the order states; OrderTracking checks the current status against Delivered.
 */
package com.solbenex.cofe.ui.order.model

enum class OrderStatus {
    None,
    Cancelled,
    Initiated,
    Placed,
    Accepted,
    Preparing,
    Prepared,
    WaitingForCourier,
    OutForDelivery,
    ReadyForPickup,
    Delivered,
    Completed,
    Dispatched,
    Rejected,
    Delayed
}
