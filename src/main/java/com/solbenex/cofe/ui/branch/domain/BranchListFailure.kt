/*
 * Declares a branch-list failure type whose only case is Fallback.
 */
package com.solbenex.cofe.ui.branch.domain

import com.telvinia.core.domain.Failure

sealed class BranchListFailure :Failure.GenericFailure(){
  object Fallback : BranchListFailure()
}
