/*
 * Holds the branch filter screen state. hasActiveFilters is computed from filters at construction,
 * so each copy made with a new list recomputes it.
 */
package com.solbenex.cofe.ui.branch

import app.branch2.BranchFilters

data class BranchesFiltersUiState(
    val hasError: Boolean = false,
    val isLoading: Boolean = false,
    val filters: List<BranchFilters> = emptyList(),
    val branchFilterState: BranchAction = BranchAction.Clear,
    val isClearFilterVisible: Boolean = false
) {
    val hasActiveFilters: Boolean = filters.isNotEmpty()
}
