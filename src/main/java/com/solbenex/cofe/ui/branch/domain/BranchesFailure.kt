/*
 * A branch-list failure, usable wherever a Failure.GenericFailure is expected.
 */
package com.solbenex.cofe.ui.branch.domain

import com.telvinia.core.domain.Failure

sealed class BranchesFailure : Failure.GenericFailure() {
    object InvalidRequest : BranchesFailure()
}
