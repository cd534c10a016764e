/*
 * Does the same hide and show switching for any View's scroll changes, taking each step from the
 * old and new scroll positions; unlike the RecyclerView listener it has no reset.
 */
package com.telvinia.ui.listeners

import android.view.View

/**
 * OnScrollChangeListener responsible for hiding/showing a view based on scroll position
 *
 * @param animator VisibilityAnimator responsible for show/hide
 */
class ScrollVisibilityListener(
    private val animator: VisibilityAnimator
) : View.OnScrollChangeListener {

    private var callback: ((VisibilityState) -> Unit)? = null

    private var scrollOffset = DEFAULT_OFFSET
    private var visible = true

    fun setCallback(callback: (VisibilityState) -> Unit) {
        this.callback = callback
    }

    override fun onScrollChange(
        view: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Positive when scrolling down: scrollY going from 300 to 340 gives 40.
        val dy = scrollY - oldScrollY
        // The offset is compared before dy is added, and each switch clears it, so each direction
        // counts from zero until it passes 100.
        if (visible && scrollOffset > SCROLL_THRESHOLD) {
            animator.onVisibilityChanged(false)
            scrollOffset = DEFAULT_OFFSET
            visible = false
            callback?.invoke(VisibilityState.HIDDEN)
        } else if (!visible && scrollOffset < -SCROLL_THRESHOLD) {
            animator.onVisibilityChanged(true)
            scrollOffset = DEFAULT_OFFSET
            visible = true
            callback?.invoke(VisibilityState.SHOWN)
        }

        // Keep track of the growing/shrinking offset as we scroll
        if ((visible && dy > 0) || (!visible && dy < 0)) {
            scrollOffset += dy
        }
    }

    companion object {
        private const val DEFAULT_OFFSET = 0
        private const val SCROLL_THRESHOLD = 100f
    }
}
