/*
 * Order tracking is either idle or active with a tracked order.
 */
package com.solbenex.cofe.ui.home

sealed class OrderTrackingState {
    object Idle : OrderTrackingState()
    data class Active(val trackedOrder: TrackedOrder) : OrderTrackingState()
}
