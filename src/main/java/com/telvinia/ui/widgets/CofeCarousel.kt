package com.telvinia.ui.widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.solbenex.R
import com.telvinia.ui.bannerview.scrollToNextPage
import java.util.Locale

class CofeCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    private var itemCount = 0

    private var infiniteScrollListener: InfiniteScrollListener? = null

    // Constants for magic numbers
    companion object {
        private const val DEFAULT_START_INDEX = 0
        private const val FORWARD_INDEX = 1
        private const val SCALE_FACTOR = 0.2f
        private const val ENABLED_FLAG = 1
        private const val MAX_PAGES = 3
        private const val AUTO_SCROLL_INTERVAL_MS = 10000L  // Auto-scroll interval (10 seconds)
        private const val LOOP_OFFSET = 2
    }

    // Lazy initialization for ViewPager2
    private val viewPager: ViewPager2 by lazy { findViewById(R.id.viewPager) }

    /**
     * ViewPager2 keeps its pages in a RecyclerView as its first child; the infinite-loop listener
     * is attached to it.
     */
    private val internalRecyclerView: RecyclerView by lazy { viewPager.getChildAt(0) as RecyclerView  }

    private val handler = Handler(Looper.getMainLooper())

    // Auto-scroll interval, updated by setAdapter
    private var autoScrollInterval: Long = AUTO_SCROLL_INTERVAL_MS

    // Runnable for handling auto-scrolling
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            // The runnable reposts itself, so scrolling repeats every interval until its callbacks
            // are removed.
            viewPager.scrollToNextPage()

            handler.postDelayed(this, autoScrollInterval)  // Use dynamic interval
        }
    }

    // Determine if the layout direction is RTL (Right-to-Left)
    private val isRtl: Boolean =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == ENABLED_FLAG

    /**
     * The adapter is expected to hold copies at both ends: position 0 mirrors the last real page
     * and the last position mirrors the first.
     */
    fun <T : RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<T>, interval: Long = AUTO_SCROLL_INTERVAL_MS) {
        viewPager.adapter = adapter
        // Jump to position 1 without animation
        viewPager.setCurrentItem(DEFAULT_START_INDEX + FORWARD_INDEX, false)
        itemCount = adapter.itemCount

        // Each call replaces the previous listener, so only the current item count is used.
        infiniteScrollListener?.let { internalRecyclerView.removeOnScrollListener(it) }
        val listener = InfiniteScrollListener(itemCount, internalRecyclerView.layoutManager as LinearLayoutManager)
        infiniteScrollListener = listener
        internalRecyclerView.addOnScrollListener(listener)

        autoScrollInterval = interval  // Set the auto-scroll interval
        startAutoScroll()  // Start the auto-scroll with the configured interval
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_carousel, this, true)
        viewPager.offscreenPageLimit = DEFAULT_START_INDEX + FORWARD_INDEX  // Set offscreen limit
        val pageMarginPx = viewPager.resources.getDimension(R.dimen.carousel_page_margin)
        val offsetPx = viewPager.resources.getDimension(R.dimen.carousel_offset)
        val pageOffsetPx: Float = pageMarginPx + offsetPx
        val transformer = CompositePageTransformer().apply {
            addTransformer { page, position ->
                applyPageTransform(pageOffsetPx, page, position)
            }
        }
        viewPager.setPageTransformer(transformer)
        viewPager.addItemDecoration(HorizontalMarginDecoration(viewPager.context, R.dimen.carousel_offset))
    }

    // Restart auto-scroll when attached
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()  // Start auto-scroll when attached
    }

    // Called when the view is detached from the window
    override fun onDetachedFromWindow() {
        // Pending callbacks are cleared so the handler stops advancing a detached pager.
        handler.removeCallbacks(autoScrollRunnable)
        super.onDetachedFromWindow()
    }

    // Start auto-scrolling
    private fun startAutoScroll() {
        // Removing first keeps only one pending post, even when attach and setAdapter both start
        // scrolling.
        handler.removeCallbacks(autoScrollRunnable)  // Prevent multiple posts
        handler.postDelayed(autoScrollRunnable, autoScrollInterval)  // Use dynamic interval
    }

    // Scroll listener for infinite loop behavior
    inner class InfiniteScrollListener(
        private val itemCount: Int,
        private val layoutManager: LinearLayoutManager
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()

            // In RTL, forward scrolling gives negative dx, so the direction test is mirrored.
            val isScrollingForward = if (isRtl) dx < 0 else dx > 0
            val isScrollingBackward = if (isRtl) dx > 0 else dx < 0

            when {
                // Reaching the trailing copy while moving forward jumps back to position 1, e.g.
                // with 5 items at position 4.
                firstVisible == itemCount - (DEFAULT_START_INDEX + FORWARD_INDEX) && isScrollingForward -> {
                    recyclerView.scrollToPosition(DEFAULT_START_INDEX + FORWARD_INDEX)  // Reset to the second position
                }
                lastVisible == DEFAULT_START_INDEX && isScrollingBackward -> {
                    // Reaching the leading copy while moving backward jumps to the last real page,
                    // e.g. 3 with 5 items.
                    recyclerView.scrollToPosition(itemCount - LOOP_OFFSET)  // Set to the second last position
                }
            }
        }
    }

    fun getCurrentItem(): Int {
        val current = viewPager.currentItem
        return when (current) {
            // Positions map back to real indices, e.g. with 5 items: 0 gives 2, 4 gives 0, and 3
            // gives 2.
            0 -> itemCount - MAX_PAGES
            itemCount - 1 -> 0
            else -> viewPager.currentItem-1
        }
    }

    // Apply transformations for scaling and translation during page scrolling
    private fun applyPageTransform(pageOffsetPx: Float, page: View, position: Float) {
        // The scale is 1 minus 0.2 per page of distance, e.g. 0.8 for a neighbor one page away.
        page.scaleY = DEFAULT_START_INDEX + FORWARD_INDEX - kotlin.math.abs(position) * SCALE_FACTOR  // Apply scaling effect
        // Shifting toward the center by the margin plus offset lets neighboring pages show at the
        // edges.
        page.translationX = -pageOffsetPx * position  // Apply translation effect
    }
}
