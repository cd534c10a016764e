/*
 * Display-ready shipment built from preformatted strings, list rows and a status UI state.
 */
package app.list.model

import app.store.StoreShipmentStatusViewUiState

data class OrderShipmentViewItem(
    val title: String,
    val itemsCount: String,
    val displayDate: String,
    val products: List<ViewItem>,
    val trackingUrl: String?,
    val order: String,
    val statusState: StoreShipmentStatusViewUiState
) {
    /**
     * Lowercases the status text without regard to locale, so "Delivered" becomes "delivered".
     */
    fun getStatusName(): String {
        return statusState.statusText.lowercase()
    }
}
