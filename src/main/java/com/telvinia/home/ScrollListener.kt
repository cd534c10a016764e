/*
 * Forwards RecyclerView scroll activity to callbacks and keeps the latest HomeUiState pushed
 * through setUiState, so each scroll reports that state.
 */
package com.telvinia.home

import androidx.recyclerview.widget.RecyclerView

class ScrollListener(
    private val onScrolledEvent: (HomeUiState) -> Unit,
    private val onScrollChangeState: () -> Unit
) : RecyclerView.OnScrollListener() {
    /**
     * This stays a default HomeUiState until setUiState is first called.
     */
    private var uiState = HomeUiState()

    fun dispatchUiState() {
        // Unlike onScrolled, this manual dispatch is skipped when the state has no list items.
        if (uiState.hasListItems()) onScrolledEvent(uiState)
    }

    fun setUiState(uiState: HomeUiState) {
        this.uiState = uiState
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The list can no longer scroll down, i.e. the bottom has been reached
        if (!recyclerView.canScrollVertically(1)) onScrollChangeState.invoke()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        onScrolledEvent.invoke(uiState)
    }
}
