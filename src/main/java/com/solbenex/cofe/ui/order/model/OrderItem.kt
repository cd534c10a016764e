/*
 * Holds one ordered item with its selected options; numeric fields default to -1 and text fields
 * to empty when no value is given.
 */
package com.solbenex.cofe.ui.order.model

import com.solbenex.cofe.ui.subscription.model.SubscriptionInfo

data class OrderItem(
    val id: String = "",
    val name: String = "",
    val quantity: Int = -1,
    val freeQuantity: Int = -1,
    val photo: String = "",
    val note: String = "",
    val description: String = "",
    val refunded: Boolean = false,
    val refundedQuantity: Int = -1,
    val itemQuantity: String = "",
    val price: String = "",
    val selectedOptions: List<OrderItemOptions> = emptyList(),
    val subscriptionInfo: SubscriptionInfo = SubscriptionInfo()
) {

    /**
     * Adds up the option prices; an empty option list gives 0.0.
     */
    val optionsTotal: Double
        get() = selectedOptions.sumOf { it.price }

}
