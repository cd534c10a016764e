package app.order

import com.apollographql.apollo3.api.Fragment

/**
 * Represents delivery information for an order.
 * Contains rider details and delivery tracking information.
 */
data class DeliveryInfoFragment(
    val id: String,
    val reference: String,
    val riderContactNo: String?,
    val riderId: String?,
    val riderName: String?,
    val status: String,
    val deliveryOrder: DeliveryOrder
) : Fragment.Data {

    /**
     * Represents the delivery order details with distance and estimated time.
     */
    data class DeliveryOrder(
        val distance: Double?,
        val estimatedTime: Double?
    )
}
