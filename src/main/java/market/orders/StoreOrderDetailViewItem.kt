/*
 * Holds what an order detail screen shows and derives invoice, tracking and completion flags from
 * it.
 */
package market.orders

import app.cart.CartItem
import app.invoice2.InvoiceViewItem
import app.store.order.StoreOrderProgressUiState

data class StoreOrderDetailViewItem(
    val id: String = "",
    val reference: String = "",
    val address: String = "",
    val etaDate: String = "",
    val vatText: String = "",
    val taxInvoice: String = "",
    val orderedItems: List<CartItem> = ArrayList(),
    val paymentUrl: String?,
    val card: String,
    val orderUiState: OrderUiState = OrderUiState.Default,
    val orderProgressUiState: StoreOrderProgressUiState,
    val invoiceItems: List<InvoiceViewItem>,
    val paymentImages: List<String>,
    val trackingUrl : String,
    val hasMultipleShipments: Boolean
) {
    /**
     * Empty text or any text containing "null", such as "INV-null", gives false.
     */
    fun hasTaxInvoice(): Boolean =
        taxInvoice.isNotEmpty() && !taxInvoice.contains("null")

    /**
     * Shipped with an empty URL and one shipment gives false, and any state other than Shipped
     * gives false.
     */
    fun isTrackable(): Boolean =
        (trackingUrl.isNotEmpty() || hasMultipleShipments) &&
                orderUiState == OrderUiState.Shipped

    /**
     * Only Delivered and Cancelled count as finished.
     */
    fun isFinished(): Boolean =
        orderUiState == OrderUiState.Delivered || orderUiState == OrderUiState.Cancelled
}
