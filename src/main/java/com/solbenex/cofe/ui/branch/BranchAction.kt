/*
 * Sealed set of actions where a filter update carries its payload.
 */
package com.solbenex.cofe.ui.branch

import app.branch2.BranchFilters

sealed class BranchAction {
    data class Update(
        val filter: BranchFilters
    ) : BranchAction()
    /**
     * Has no payload, so one shared instance serves every use.
     */
    object Clear : BranchAction()
}
