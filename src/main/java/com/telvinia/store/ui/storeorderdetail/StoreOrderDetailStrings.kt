/*
 * Builds the localized texts, drawables and colors for the store order detail screen, resolving
 * every string through the localizedContext inherited from StoreStrings. getStatusLabel,
 * getStatusResId and getNextStatusText share one grouping of OrderStatus values into processing,
 * shipped, delivered and cancelled, and each lets a Checkout source override the status. Keeping
 * the three groupings in step keeps the label, the icon and the next-step text consistent for the
 * same order.
 */
package com.telvinia.store.ui.storeorderdetail

import android.content.Context
import com.solbenex.R
import com.telvinia.store.ui.base.StoreStrings
import market.orders.OrderStatus

class StoreOrderDetailStrings(context: Context) : StoreStrings(context) {
    /**
     * vat is inserted unchanged as the resource's format argument, so any formatting of the value
     * has to be done by the caller.
     */
    fun getVatTitleText(vat: String): String {
        return localizedContext.getString(R.string.store_checkout_vat_title, vat)
    }

    /**
     * Arguments are passed in positional order, quantity then productName, so the format string's
     * placeholders decide where each appears.
     */
    fun getItemQuantityText(quantity: String, productName: String): String {
        return localizedContext.getString(R.string.store_order_item_quantity, quantity, productName)
    }

    fun getNoDataErrorMessage(): String = localizedContext.getString(R.string.store_internet_error)

    fun getTrackOrderTitle(): String = localizedContext.getString(R.string.store_track_order)

    fun getTrackOrderText(): String = localizedContext.getString(R.string.store_track_order)

    /**
     * The source is tested before the status, so an order opened from Checkout always reads as
     * placed whatever its status. Otherwise five pre-shipping statuses map to processing, and
     * PaymentInProcess, PaymentFailure, Cancelled and Refund all map to cancelled. Any status not
     * listed falls to the other label. Example: Shipped with the default Unknown source gives the
     * shipped string.
     */
    fun getStatusLabel(
        status: OrderStatus,
        source: StoreOrderDetailSource = StoreOrderDetailSource.Unknown,
    ): String {
        return when {
            source == StoreOrderDetailSource.Checkout -> localizedContext.getString(R.string.store_order_status_placed)
            status == OrderStatus.ProcessInProgress ||
                status == OrderStatus.AwaitingFulfillment ||
                status == OrderStatus.AwaitingPickup ||
                status == OrderStatus.SendToConsolidationCenter ||
                status == OrderStatus.AwaitingShipment ->
                localizedContext.getString(R.string.store_order_status_processing)
            status == OrderStatus.Shipped -> localizedContext.getString(R.string.store_order_status_shipped)
            status == OrderStatus.Delivered -> localizedContext.getString(R.string.store_order_status_delivered)
            status == OrderStatus.PaymentInProcess ||
                status == OrderStatus.PaymentFailure ||
                status == OrderStatus.Cancelled ||
                status == OrderStatus.Refund ->
                localizedContext.getString(R.string.store_order_status_cancelled)
            else -> localizedContext.getString(R.string.store_order_status_other)
        }
    }

    /**
     * Mirrors getStatusLabel branch for branch, so the icon matches the label. For a status in no
     * group it returns ZERO instead of a drawable ID, and callers need to handle that before
     * loading it as a resource.
     */
    fun getStatusResId(
        status: OrderStatus,
        source: StoreOrderDetailSource = StoreOrderDetailSource.Unknown,
    ): Int {
        return when {
            source == StoreOrderDetailSource.Checkout -> R.drawable.order_status_placed
            status == OrderStatus.ProcessInProgress ||
                status == OrderStatus.AwaitingFulfillment ||
                status == OrderStatus.AwaitingPickup ||
                status == OrderStatus.SendToConsolidationCenter ||
                status == OrderStatus.AwaitingShipment ->
                R.drawable.order_status_processing
            status == OrderStatus.Shipped -> R.drawable.order_status_shipped
            status == OrderStatus.Delivered -> R.drawable.order_status_delivered
            status == OrderStatus.PaymentInProcess ||
                status == OrderStatus.PaymentFailure ||
                status == OrderStatus.Cancelled ||
                status == OrderStatus.Refund ->
                R.drawable.order_status_cancelled
            else -> ZERO
        }
    }

    fun getReorderText(): String = localizedContext.getString(R.string.store_order_reorder)

    /**
     * count is an Int format argument, so the resource needs an integer placeholder.
     */
    fun getRemainingCountText(count: Int): String {
        return localizedContext.getString(R.string.store_order_remaining_count, count)
    }

    /**
     * Describes the step after the current one, or returns null when there is none. Example: a
     * Shipped order gives the next prefix, a space and the delivered label, and a Checkout source
     * gives the prefix plus processing. Delivered, cancelled-group and unlisted statuses give
     * null, so callers can hide the line.
     */
    fun getNextStatusText(
        orderStatus: OrderStatus,
        source: StoreOrderDetailSource = StoreOrderDetailSource.Unknown,
    ): String? {
        // The trailing space separates the prefix from the status label appended below.
        val nextStatusText = "${localizedContext.getString(R.string.store_order_next)} "
        val processText = when {
            source == StoreOrderDetailSource.Checkout -> localizedContext.getString(R.string.store_order_status_processing)
            orderStatus == OrderStatus.ProcessInProgress ||
                orderStatus == OrderStatus.AwaitingFulfillment ||
                orderStatus == OrderStatus.AwaitingPickup ||
                orderStatus == OrderStatus.SendToConsolidationCenter ||
                orderStatus == OrderStatus.AwaitingShipment ->
                localizedContext.getString(R.string.store_order_status_shipped)
            orderStatus == OrderStatus.Shipped -> localizedContext.getString(R.string.store_order_status_delivered)
            else -> null
        }
        return if (processText != null) {
            "$nextStatusText$processText"
        } else {
            processText
        }
    }

    fun getPlacedColonText(): String = localizedContext.getString(R.string.store_order_placed_colon)
    fun getCancelledColonText(): String = localizedContext.getString(R.string.store_order_cancelled_colon)

    fun getDateRangeText(startDate: String, endDate: String): String {
        return localizedContext.getString(R.string.store_order_date_range, startDate, endDate)
    }

    fun getDateIcon() = R.drawable.ic_order_date

    fun getItemIcon() = R.drawable.ic_order_item

    fun getCurrentOrderColor() = R.color.colorAccent

    fun getPastOrderColor() = R.color.colorTextSecondary

    /**
     * ZERO is used only as the fallback in getStatusResId.
     */
    companion object {
        private const val ZERO = 0
    }
}
