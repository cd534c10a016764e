/*
 * Immutable snapshot of the shipments screen with a loading flag, total text, shipment rows and an
 * optional error, where an empty error string counts as no error.
 */
package com.telvinia.store.ui.order.shipments

import app.list.model.OrderShipmentViewItem

data class MultipleShipmentsState(
    val isLoading: Boolean = false,
    val totalShipments: String = "",
    val shipments: List<OrderShipmentViewItem> = listOf(),
    val errorMessage: String? = null
) {
    fun hasShipments(): Boolean {
        return shipments.isNotEmpty()
    }

    fun hasErrorMessage(): Boolean {
        return !errorMessage.isNullOrEmpty()
    }
}
