/*
 * Supplies localized text, drawables and colors for shipment screens, reading strings through the
 * localizedContext inherited from StoreStrings. Counts go through plural resources, and each
 * listed ShipmentStatus maps to a label, a badge and a color, with a fallback for any other
 * status.
 */
package com.telvinia.store.ui.order.shipments

import android.content.Context
import app.list.model.ShipmentStatus
import com.solbenex.R
import com.telvinia.store.ui.base.StoreStrings

class ShipmentsResourceProvider(context: Context) : StoreStrings(context) {
    /**
     * JvmName gives Java callers getter-style names for these functions.
     */
    @JvmName("getItemCounterText")
    fun itemCounterText(current: Int, total: Int): String {
        // Fills the counter string's placeholders with current and total in that order, so current
        // 2 and total 5 pass 2 then 5.
        return localizedContext.getString(
            R.string.store_shipment_counter,
            Integer.valueOf(current),
            Integer.valueOf(total)
        )
    }

    @JvmName("getShipmentOrderLabel")
    fun shipmentOrderLabel(): String {
        return localizedContext.getString(R.string.store_shipment_order)
    }

    @JvmName("getItemsTotalText")
    fun itemsTotalText(total: Int): String {
        // The quantity picks the plural form for the locale (in English, 1 picks the singular and
        // 3 the plural) and is also passed as the format argument.
        val quantityString = localizedContext.resources.getQuantityString(
            R.plurals.store_items_total,
            total,
            Integer.valueOf(total)
        )
        return quantityString
    }

    @JvmName("getShipmentsTotalText")
    fun shipmentsTotalText(total: Int): String {
        val quantityString = localizedContext.resources.getQuantityString(
            R.plurals.store_shipment_total,
            total,
            Integer.valueOf(total)
        )
        return quantityString
    }

    @JvmName("getTrackOrderLabel")
    fun trackOrderLabel(): String {
        return localizedContext.getString(R.string.store_track_order)
    }

    @JvmName("getStatusLabel")
    fun statusLabel(status: ShipmentStatus): String {
        // Statuses not listed get an empty label.
        return when (status) {
            ShipmentStatus.OutForDelivery -> localizedContext.getString(R.string.store_shipment_out_for_delivery)
            ShipmentStatus.Delivered -> localizedContext.getString(R.string.store_shipment_delivered)
            ShipmentStatus.Cancelled -> localizedContext.getString(R.string.store_shipment_cancelled)
            ShipmentStatus.NotDispatched -> localizedContext.getString(R.string.store_shipment_not_dispatched)
            else -> ""
        }
    }

    @JvmName("getStatusBadge")
    fun statusBadge(status: ShipmentStatus): Int? {
        return when (status) {
            ShipmentStatus.OutForDelivery -> R.drawable.shipment_status_out_for_delivery
            ShipmentStatus.Delivered -> R.drawable.shipment_status_delivered
            ShipmentStatus.Cancelled -> R.drawable.shipment_status_cancelled
            ShipmentStatus.NotDispatched -> R.drawable.shipment_status_not_dispatched
            else -> null
        }
    }

    @JvmName("getStatusTextColor")
    fun statusTextColor(status: ShipmentStatus): Int {
        // Other statuses fall back to the default status color, so unlike statusBadge this never
        // returns null.
        return when (status) {
            ShipmentStatus.OutForDelivery -> R.color.shipment_status_out_for_delivery
            ShipmentStatus.Delivered -> R.color.shipment_status_delivered
            ShipmentStatus.Cancelled -> R.color.shipment_status_cancelled
            ShipmentStatus.NotDispatched -> R.color.shipment_status_not_dispatched
            else -> R.color.shipment_status_default
        }
    }
}
