/*
 * Pushes each emitted BranchesUiState into the branches fragment: content is always updated first,
 * then the empty state only when the state has an error, and the header only when branches exist.
 */
package com.solbenex.cofe.ui.branch

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(private val branchesFragment: BranchesFragment): FlowCollector<BranchesUiState> {
    override suspend fun emit(value: BranchesUiState) {
        handleState(state = value)
    }
    private suspend fun handleState(state: BranchesUiState) {
        branchesFragment.updateContentState(state)
        if (state.hasError) {
            branchesFragment.updateEmptyState(state)
        }
        if (state.hasBranches) {
            branchesFragment.updateHeaderState(state)
        }
    }
}
