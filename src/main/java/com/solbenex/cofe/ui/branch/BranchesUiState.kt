/*
 * Immutable UI state for the branch screen, with flags derived from its lists.
 */
package com.solbenex.cofe.ui.branch

import app.branch2.BranchesData
import app.branch2.FulfillmentData

data class BranchesUiState(
    val hasError: Boolean = false,
    val isShimmerVisible: Boolean = false,
    val searchHint: String = "",
    val searchBackground: Int = 0,
    val title: String = "",
    val branchData: BranchesData = BranchesData(),
    val fulfillments: List<FulfillmentData> = listOf(),
    val isFilterSelected: Boolean = false,
) {
    /**
     * Computed once per instance, so copy() recomputes it; outside the constructor, so equals
     * ignores it.
     */
    val hasBranches = branchData.branches.isNotEmpty()
    /**
     * False for the default empty list.
     */
    val hasFulfillments = fulfillments.isNotEmpty()
}
