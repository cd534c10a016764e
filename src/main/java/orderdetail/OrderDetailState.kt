/*
 * Converts the server's order status labels into OrderStatus values.
 */
package orderdetail

import market.orders.OrderStatus

class OrderDetailState {

    /**
     * Matching is exact and case-sensitive on the whole string. Different casing such as
     * "shipped", extra spaces, or any unlisted label all give OrderStatus.None.
     */
    fun toOrderStatus(remoteStatus: String): OrderStatus = when (remoteStatus) {
        "Awaiting Pickup" -> OrderStatus.AwaitingPickup
        "Payment In Process" -> OrderStatus.PaymentInProcess
        "Delivered" -> OrderStatus.Delivered
        "Awaiting Fulfillment" -> OrderStatus.AwaitingFulfillment
        "Process In Progress" -> OrderStatus.ProcessInProgress
        "Shipped" -> OrderStatus.Shipped
        "Awaiting Shipment" -> OrderStatus.AwaitingShipment
        "Send To Consolidation Center" -> OrderStatus.SendToConsolidationCenter
        "Refund" -> OrderStatus.Refund
        "Payment Failure" -> OrderStatus.PaymentFailure
        "Cancelled" -> OrderStatus.Cancelled
        else -> OrderStatus.None
    }
}
