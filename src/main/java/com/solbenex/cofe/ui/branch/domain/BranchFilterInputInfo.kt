/*
 * Holds filter options and branch filters together, both defaulting to empty lists.
 */
package com.solbenex.cofe.ui.branch.domain

import app.branch2.BranchFilters
import app.branch2.FilterOption

data class BranchFilterInputInfo(
    val branchFilterInfo: List<FilterOption> = emptyList(),
    val branchFilters: List<BranchFilters> = emptyList()
)
