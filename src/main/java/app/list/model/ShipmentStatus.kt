/*
 * States a supplier shipment can report, including a separate Unknown state.
 */
package app.list.model

enum class ShipmentStatus {
    Unknown, NotDispatched, OutForDelivery, Delivered, Cancelled,
}
