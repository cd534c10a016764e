/*
 * Renders each BranchListState on the map screen. A branch list goes to showBranches, while an
 * empty state clears the branch cards and shows the empty view.
 */
package com.solbenex.cofe.ui.map

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

internal class MapStateCollector(
    private val fragment: CofeMapFragment
) : FlowCollector<BranchListState> {
    override suspend fun emit(state: BranchListState) {
        // Visibility is set before the when, so each emission, including Branches, hides the empty
        // container unless the state is Empty.
        val isEmpty = state is BranchListState.Empty
        fragment.binding().emptyContainer.isVisible = isEmpty
        when (state) {
            is BranchListState.Branches -> fragment.showBranches(state.branches)
            is BranchListState.Empty -> {
                fragment.clearBranchCards()
                fragment.showEmptyState(state)
            }
        }
    }
}
