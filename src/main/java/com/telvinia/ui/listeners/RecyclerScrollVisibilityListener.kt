/*
 * Hides a view after enough downward scrolling and shows it after enough upward scrolling, telling
 * the animator and an optional callback on each switch; reset returns to shown with no distance
 * counted.
 */
package com.telvinia.ui.listeners

import androidx.recyclerview.widget.RecyclerView

/**
 * OnScrollListener responsible for hiding/showing a view based on scroll position
 *
 * @param animator VisibilityAnimator responsible for show/hide
 */
class RecyclerScrollVisibilityListener(
    private val animator: VisibilityAnimator
) : RecyclerView.OnScrollListener() {

    private var callback: ((VisibilityState) -> Unit)? = null

    private var scrollOffset = 0
    private var visible = true

    fun setCallback(callback: (VisibilityState) -> Unit) {
        this.callback = callback
    }

    fun reset() {
        visible = true
        scrollOffset = 0
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The check runs before this event's dy is added, so with dy of 60 per event the offset
        // goes 60, then 120, and the third event hides.
        if (visible && scrollOffset > SCROLL_THRESHOLD) {
            animator.onVisibilityChanged(false)
            scrollOffset = 0
            visible = false
            callback?.invoke(VisibilityState.HIDDEN)
        } else if (!visible && scrollOffset < -SCROLL_THRESHOLD) {
            animator.onVisibilityChanged(true)
            scrollOffset = 0
            visible = true
            callback?.invoke(VisibilityState.SHOWN)
        }

        // Keep track of the growing/shrinking offset as we scroll
        if ((visible && dy > 0) || (!visible && dy < 0)) {
            // Only movement toward the next switch adds up; motion the other way leaves the offset
            // as it is.
            scrollOffset += dy
        }
    }

    companion object {
        private const val SCROLL_THRESHOLD = 100f
    }
}
