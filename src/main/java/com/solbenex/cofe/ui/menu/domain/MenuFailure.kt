/*
 * Declares the failure that GetBranchMenuUseCase returns when its parameter string is empty.
 */
package com.solbenex.cofe.ui.menu.domain

import com.telvinia.core.domain.Failure

sealed class MenuFailure: Failure.GenericFailure(){
    object EmptyParamsFailure: MenuFailure()
}
