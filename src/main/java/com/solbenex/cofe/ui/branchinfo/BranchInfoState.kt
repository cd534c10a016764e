/*
 * Models branch info screen state as Loading or as Success carrying a BranchInfo.
 */
package com.solbenex.cofe.ui.branchinfo

sealed class BranchInfoState {

    object Loading : BranchInfoState()

    data class Success(
        val branchInfo: BranchInfo,
    ) : BranchInfoState()
}
