/*
 * One chosen item option and its added price.
 */
package com.solbenex.cofe.ui.order.model

data class OrderItemOptions(
    val id: String = "",
    val value: String = "",
    val price: Double = 0.0
) {

    /**
     * False for zero or negative prices.
     */
    fun hasPrice() = price > 0.0

}
