/*
 * Models the orders screen as loading, a loaded order list with paging flags, or an error that may
 * still carry order items.
 */
package com.solbenex.cofe.ui.order.orders

sealed class OrdersState {
    object Loading : OrdersState()
    data class Success(
        val orders: List<CofeOrderItem> = listOf(),
        val description: String = "",
        val countryFlag: String = "",
        val isMoreLoading: Boolean = false,
        val isListEnd: Boolean = false
    ) : OrdersState()

    /**
     * orderFooter defaults to null, so an error can carry no items at all.
     */
    data class Error(
        val description: String = "",
        val countryFlag: String = "",
        val orderFooter: List<CofeOrderItem>? = null
    ) : OrdersState()
}
