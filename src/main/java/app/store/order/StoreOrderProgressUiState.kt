/*
 * Screen state for a store order's progress: a header drawable, the current and optional next step
 * labels, and the order UI state.
 */
package app.store.order

import androidx.annotation.DrawableRes
import market.orders.OrderUiState

data class StoreOrderProgressUiState(
    @DrawableRes
    val headerIcon: Int = 0,
    val currentState: String = "",
    val nextState: String? = null,
    val orderState: OrderUiState = OrderUiState.Default
)
