/*
 * Declares the failure that GetMenuUseCase returns when its parameter string is empty.
 */
package com.solbenex.cofe.ui.menu.domain

import com.telvinia.core.domain.Failure

sealed class BranchMenuFailure: Failure.GenericFailure(){
    object EmptyBranchIdFailure: BranchMenuFailure()
}
