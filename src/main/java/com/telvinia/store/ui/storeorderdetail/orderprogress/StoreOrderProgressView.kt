/*
 * Renders an order's progress as four bar segments, a header icon, and current and next status
 * texts, all inflated into this layout. Callers pass a StoreOrderProgressUiState to
 * setProgressState, which stores it and redraws every view from it. The look of the bars comes
 * from mapping the order state to a progress value for each StoreOrderBarView.
 */
package com.telvinia.store.ui.storeorderdetail.orderprogress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.binding.OrderStatusBinding
import app.store.order.OrderProgress
import app.store.order.StoreOrderProgressUiState
import kotlin.jvm.JvmOverloads
import market.orders.OrderUiState

class StoreOrderProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attach set to true adds the layout's views as children of this RelativeLayout
     * when the view is built.
     */
    private var binding: OrderStatusBinding =
        OrderStatusBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    /**
     * Holds the last state passed in; this default is never drawn by itself, since nothing renders
     * until setProgressState is called.
     */
    private var progressState: StoreOrderProgressUiState = StoreOrderProgressUiState()

    private fun updateBarStates() {

        // Each state fills the bars from the first one onward; for example, Shipped gives three
        // Completed segments followed by one InProgress, and Empty marks all four Failed.
        when (progressState.orderState) {
            OrderUiState.Empty -> {
                binding.orderBar1.setBarState(OrderProgress.Failed)
                binding.orderBar2.setBarState(OrderProgress.Failed)
                binding.orderBar3.setBarState(OrderProgress.Failed)
                binding.orderBar4.setBarState(OrderProgress.Failed)
            }
            OrderUiState.Processing -> {
                binding.orderBar1.setBarState(OrderProgress.Completed)
                binding.orderBar2.setBarState(OrderProgress.Completed)
                binding.orderBar3.setBarState(OrderProgress.Completed)
                binding.orderBar4.setBarState(OrderProgress.Completed)
            }
            OrderUiState.Delivered -> {
                binding.orderBar1.setBarState(OrderProgress.Completed)
                binding.orderBar2.setBarState(OrderProgress.Completed)
                binding.orderBar3.setBarState(OrderProgress.InProgress)
                binding.orderBar4.setBarState(OrderProgress.InProgress)
            }
            OrderUiState.Cancelled -> {
                binding.orderBar1.setBarState(OrderProgress.Completed)
                binding.orderBar2.setBarState(OrderProgress.InProgress)
                binding.orderBar3.setBarState(OrderProgress.InProgress)
                binding.orderBar4.setBarState(OrderProgress.InProgress)
            }
            OrderUiState.Shipped -> {
                binding.orderBar1.setBarState(OrderProgress.Completed)
                binding.orderBar2.setBarState(OrderProgress.Completed)
                binding.orderBar3.setBarState(OrderProgress.Completed)
                binding.orderBar4.setBarState(OrderProgress.InProgress)

            }
            // Default changes no bar, so the bars keep whatever the previous call or the layout
            // left.
            OrderUiState.Default -> Unit
        }

    }

    private fun refreshViews() {
        updateBarStates()

        // headerIcon is used as a drawable resource id and is resolved against this view's
        // context.
        binding.orderStatusImageview.setImageDrawable(
            ContextCompat.getDrawable(context, progressState.headerIcon)
        )

        binding.currentOrderStatusTextview.text = progressState.currentState
        binding.nextOrderStatusTextview.text = progressState.nextState

    }

    fun setProgressState(state: StoreOrderProgressUiState) {
        progressState = state
        refreshViews()
    }

}
