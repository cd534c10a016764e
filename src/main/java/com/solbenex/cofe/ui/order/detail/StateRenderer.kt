/*
 * Turns each emitted order-detail state into view changes on the fragment. Content is hidden and
 * the loading indicator shown only while Loading, and only Success fills the views.
 */
package com.solbenex.cofe.ui.order.detail

import androidx.core.view.isInvisible
import kotlinx.coroutines.flow.FlowCollector

internal class StateRenderer(private val fragment: OrderDetailFragment) : FlowCollector<OrderDetailState> {
    override suspend fun emit(value: OrderDetailState) = with(fragment) {
        // isInvisible hides the content but keeps its layout space while loading.
        binding.contentGroup.isInvisible = value is OrderDetailState.Loading
        loadingHandler.setLoading(value is OrderDetailState.Loading)

        when (value) {
            is OrderDetailState.Success -> renderSuccess(state = value)
            OrderDetailState.Empty -> {

            }

            OrderDetailState.Loading -> {

            }
        }
    }
}
