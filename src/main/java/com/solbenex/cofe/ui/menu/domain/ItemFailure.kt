/*
 * Declares a single generic failure case, EmptyItemFailure, under its own sealed type.
 */
package com.solbenex.cofe.ui.menu.domain

import com.telvinia.core.domain.Failure

sealed class ItemFailure: Failure.GenericFailure(){
    object EmptyItemFailure: ItemFailure()
}
