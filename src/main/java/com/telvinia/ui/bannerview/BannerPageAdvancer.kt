/*
 * Moves a ViewPager2 forward one page with animation, wrapping from the last page back to the
 * first.
 */
package com.telvinia.ui.bannerview

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.scrollToNextPage() {
    val itemCount = adapter?.itemCount ?: 0
    if (itemCount < 2) return

    // With 3 pages and the current page at index 2, (2 + 1) % 3 gives page 0.
    val nextPage = (currentItem + 1) % itemCount
    setCurrentItem(nextPage, true)
}
