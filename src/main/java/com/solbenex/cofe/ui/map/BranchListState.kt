/*
 * Holds either an empty-state title and message, or the branches to show.
 */
package com.solbenex.cofe.ui.map

import app.branch2.Branch

sealed class BranchListState {
    data class Empty(val emptyTitle: String, val emptyMessage: String) : BranchListState()
    data class Branches(val branches: List<Branch>) : BranchListState()
}
