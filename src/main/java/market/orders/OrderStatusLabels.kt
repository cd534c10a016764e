/*
 * Holds display text for order statuses as compile-time constants, one for each OrderStatus value
 * except None, so the strings are inlined where they are used.
 */
package market.orders

object OrderStatusLabels {
    /**
     * Each label spells out its matching enum name with spaces between the words.
     */
    const val processInProgressLabel = "Process In Progress"
    const val awaitingFulfillmentLabel = "Awaiting Fulfillment"
    const val awaitingPickupLabel = "Awaiting Pickup"
    const val awaitingShipmentLabel = "Awaiting Shipment"
    const val sendToConsolidationCenterLabel = "Send To Consolidation Center"
    const val shippedLabel = "Shipped"
    const val deliveredLabel = "Delivered"
    const val paymentFailureLabel = "Payment Failure"
    const val cancelledLabel = "Cancelled"
    const val refundLabel = "Refund"
    const val paymentInProcessLabel = "Payment In Process"
}
