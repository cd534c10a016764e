/*
 * Closed set of singleton order display states, compared by identity; Default is the fallback in
 * StoreOrderDetailViewItem.
 */
package market.orders

sealed class OrderUiState {
    object Cancelled : market.orders.OrderUiState()

    object Delivered : market.orders.OrderUiState()

    object Shipped : market.orders.OrderUiState()

    object Processing : market.orders.OrderUiState()

    object Empty : market.orders.OrderUiState()

    object Default : market.orders.OrderUiState()
}
