/*
 * Turns a positive dialog click into a branch selection on the fragment's menu view model.
 */
package com.solbenex.ui.features.brandLocationMenu

import com.solbenex.ui.dialog.CofeDialogBuilder

class SelectBranchAction(
    private val fragment: MenuBrandLocationFragment,
    private val action: BranchSelection
) {
    fun onPositiveClick(onPositive: CofeDialogBuilder) {
        // The action must be a BranchSelection.Branch, or this cast throws ClassCastException.
        fragment.peekMenuViewModel().selectBranch((action as (BranchSelection.Branch)).branchId())
    }
}
