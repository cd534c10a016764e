/*
 * Lists the states an order can take and tells which ones count as pending.
 */
package market.orders

enum class OrderStatus {
    None,
    ProcessInProgress,
    AwaitingFulfillment,
    AwaitingPickup,
    SendToConsolidationCenter,
    AwaitingShipment,
    Shipped,
    Delivered,
    PaymentFailure,
    Cancelled,
    Refund,
    PaymentInProcess;

    /**
     * True from ProcessInProgress through Shipped; None, Delivered, PaymentFailure, Cancelled,
     * Refund and PaymentInProcess are not pending.
     */
    fun isPending(): Boolean =
        this == ProcessInProgress || this == AwaitingFulfillment || this == AwaitingPickup
                || this == SendToConsolidationCenter || this == AwaitingShipment || this == Shipped
}
