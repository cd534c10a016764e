/*
 * Declares the failure returned when a search has no brand location id.
 */
package com.solbenex.cofe.ui.branch.domain

import com.telvinia.core.domain.Failure

sealed class BranchSearchFailure: Failure.GenericFailure() {
    object EmptyQuery : BranchSearchFailure()
}
