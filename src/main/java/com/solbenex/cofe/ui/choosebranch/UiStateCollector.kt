/*
 * Applies each emitted state to the fragment: it shows the branch list, or centers on the selected
 * location when no branches are found.
 */
package com.solbenex.cofe.ui.choosebranch

import com.solbenex.extensions.toLatLng
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector<T>(private val fragment: ChooseBranchFragment) : FlowCollector<ChooseBranchState> {
    override suspend fun emit(value: ChooseBranchState) {
        // This runs before the `when`, so every non-loading state turns the loading indicator off.
        fragment.loadingHandler.setLoading(value is ChooseBranchState.Loading)
        when (value) {
            ChooseBranchState.Loading -> Unit
            is ChooseBranchState.Branches -> fragment.showBranches(value.branches)
            is ChooseBranchState.Empty -> fragment.focusOnLocation(value.selectedLocation.toLatLng())
        }
    }
}
