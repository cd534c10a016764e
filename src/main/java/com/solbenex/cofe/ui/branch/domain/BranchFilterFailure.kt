/*
 * Declares the failure returned when the branch filter list is empty.
 */
package com.solbenex.cofe.ui.branch.domain

import com.telvinia.core.domain.Failure

sealed class BranchFilterFailure : Failure.GenericFailure() {
    object NoBranchFilters : BranchFilterFailure()
}
