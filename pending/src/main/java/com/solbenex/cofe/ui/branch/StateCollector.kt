package com.solbenex.cofe.ui.branch

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(private val branchesFragment: BranchesFragment): FlowCollector<BranchesUiState> {
    override suspend fun emit(value: BranchesUiState) {
        handleState(state = value)
    }
    private suspend fun handleState(state: BranchesUiState) {
        // Content state is refreshed for every emission; empty and header views are updated only
        // when their flags are set, and otherwise keep their last state.
        BranchesFragment.updateContentState(branchesFragment,uiState = state)
        if (state.hasError) {
            BranchesFragment.updateEmptyState(branchesFragment, state)
        }
        if (state.hasBranches) {
            BranchesFragment.updateHeaderState(branchesFragment, state)
        }
    }
}
