/*
 * Immutable state for the order tracking screen: loading and error flags, the order id text,
 * tracking data, paid and redeemed item lists, beans text and note text.
 */
package com.solbenex.cofe.ui.order.tracking

import com.solbenex.cofe.ui.order.model.OrderItem
import com.solbenex.cofe.ui.order.model.OrderTracking

data class OrderTrackingUiState(
    val hasError: Boolean = false,
    val isLoading: Boolean = false,
    val orderIdText: String = "",
    val orderTracking: OrderTracking = OrderTracking(),
    val productsToBePaid: List<OrderItem> = ArrayList(),
    val redeemedProducts: List<OrderItem> = ArrayList(),
    val isServiceFeeRedeemed: Boolean = false,
    val beansTitle: String = "",
    val beans: String = "",
    val orderNote: String = "",
    val hasValidBeans: Boolean = false,
) {
    /**
     * Read from orderTracking's note, not from orderNote; being outside the constructor, it is
     * left out of equals, hashCode and copy parameters, yet recomputed for every new instance.
     */
    val hasOrderNote = orderTracking.order.note.isNotEmpty()
}
