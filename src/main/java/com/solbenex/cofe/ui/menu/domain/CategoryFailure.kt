/*
 * Declares a single generic failure case, EmptyCategoryFailure, under its own sealed type.
 */
package com.solbenex.cofe.ui.menu.domain

import com.telvinia.core.domain.Failure

sealed class CategoryFailure: Failure.GenericFailure(){
    object EmptyCategoryFailure: CategoryFailure()
}
