/*
 * Treats a branch as selected whenever the stored sessionInfo is non-null; no other field is
 * checked.
 */
package com.solbenex.cofe.ui.branch.domain

import com.solbenex.cofe.domain.SafeUseCase
import app.repository.UserPreferences

class IsBranchSelectedUseCase(
    private val dataManager: UserPreferences
) : SafeUseCase<Unit, Boolean>() {

    override fun execute(parameters: Unit): Boolean {
        return dataManager.sessionInfo != null
    }
}
