package app.store.order

import i.u_2
import market.orders.OrderUiState

/**
 * Defaults give an empty header, with no next state shown when nextState is null.
 */
data class StoreOrderProgressUiState(
    @u_2
    val headerIcon: Int = 0,
    val currentState: String = "",
    val nextState: String? = null,
    val orderState: OrderUiState = OrderUiState.Default
)
