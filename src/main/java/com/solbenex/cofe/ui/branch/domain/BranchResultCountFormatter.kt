/*
 * Converts an item count into a page count and returns the provider's text for it, or an empty
 * string past the page limit.
 */
package com.solbenex.cofe.ui.branch.domain

import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.ui.branch.BranchTextProvider
import kotlin.math.ceil

class BranchResultCountFormatter(private val resourceProvider: BranchTextProvider) : SafeUseCase<Int, String>() {

    override fun execute(parameters: Int): String {
        // Double division lets ceil round up: 86 items gives ceil(1.01) = 2, and 0 items gives 0.
        val count = ceil(parameters / ITEMS_PER_PAGE).toInt()
        // A count of 30 still gets text; 31 or more returns "".
        return if (count > MAX_PAGES) "" else resourceProvider.getDurationText(count)
    }

    private companion object {
        const val ITEMS_PER_PAGE = 85.0
        const val MAX_PAGES = 30
    }
}
