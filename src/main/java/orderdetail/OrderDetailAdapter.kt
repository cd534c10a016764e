/*
 * Turns an order status and the screen source into UI state. buildOrderUiState picks an
 * OrderUiState, and buildProgressUiState bundles that state with the header icon, current label
 * and next-step text taken from the string provider. The adapter keeps no state of its own, so
 * callers may invoke the two methods in any order.
 */
package orderdetail

import app.store.order.StoreOrderProgressUiState
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailSource
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailStrings
import market.orders.OrderStatus
import market.orders.OrderUiState

class OrderDetailAdapter(
    private val resourceProvider: StoreOrderDetailStrings
) {

    /**
     * All three icon and text fields are looked up from resourceProvider with the same status and
     * source. orderState reuses buildOrderUiState, so it always equals a direct call made with the
     * same arguments.
     */
    fun buildProgressUiState(
        orderStatus: OrderStatus,
        source: StoreOrderDetailSource
    ): StoreOrderProgressUiState =
        StoreOrderProgressUiState(
            headerIcon = resourceProvider.getStatusResId(orderStatus, source),
            currentState = resourceProvider.getStatusLabel(orderStatus, source),
            nextState = resourceProvider.getNextStatusText(orderStatus, source),
            orderState = buildOrderUiState(orderStatus, source)
        )

    /**
     * A status that no branch names, such as OrderStatus.None for an unrecognized remote string,
     * falls through to Default.
     */
    fun buildOrderUiState(
        orderStatus: OrderStatus,
        source: StoreOrderDetailSource
    ): OrderUiState =
        when {
            // Branches are tested top to bottom, so the Checkout source overrides every status.
            // For example, Shipped seen from Checkout yields Cancelled, not Shipped.
            source == StoreOrderDetailSource.Checkout ->
                OrderUiState.Cancelled

            orderStatus == OrderStatus.ProcessInProgress
                    || orderStatus == OrderStatus.AwaitingFulfillment
                    || orderStatus == OrderStatus.AwaitingPickup
                    || orderStatus == OrderStatus.SendToConsolidationCenter
                    || orderStatus == OrderStatus.AwaitingShipment ->
                OrderUiState.Delivered

            orderStatus == OrderStatus.Shipped ->
                OrderUiState.Shipped

            orderStatus == OrderStatus.Delivered ->
                OrderUiState.Processing

            orderStatus == OrderStatus.PaymentInProcess
                    || orderStatus == OrderStatus.PaymentFailure
                    || orderStatus == OrderStatus.Cancelled
                    || orderStatus == OrderStatus.Refund ->
                OrderUiState.Empty

            else ->
                OrderUiState.Default
        }
}
