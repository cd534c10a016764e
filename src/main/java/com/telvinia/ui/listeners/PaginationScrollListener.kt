/*
 * Subclasses supply the loading and last-page state; on each scroll event the listener checks both
 * and calls loadMoreItems once the end of the list is visible.
 */
package com.telvinia.ui.listeners

import androidx.recyclerview.widget.RecyclerView
import com.telvinia.ui.ext.firstVisibleItemPosition
import timber.log.Timber

/**
 * Listener which keeps track of the RecyclerView scroll and determines when to fetch more items.
 *
 * @param layoutManager LayoutManager to determine scrolling states.
 */
abstract class PaginationScrollListener(
    private var layoutManager: RecyclerView.LayoutManager
) : RecyclerView.OnScrollListener() {

    protected abstract fun loadMoreItems()
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.firstVisibleItemPosition

        if (!isLastPage() && !isLoading()) {
            // True when the last visible position reaches the adapter size: with 5 rows visible
            // from position 15 of 20, 15 + 5 = 20 fires a load, while a negative first position is
            // skipped.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                && firstVisibleItemPosition >= 0
            ) {
                Timber.tag(TAG).d("Loading more items")
                loadMoreItems()
            }
        }
    }

    companion object {
        private const val TAG = "PaginationScrollListener"
    }
}
