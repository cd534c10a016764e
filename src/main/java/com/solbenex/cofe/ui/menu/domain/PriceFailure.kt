/*
 * Declares a single generic failure case, EmptyPriceFailure, under its own sealed type.
 */
package com.solbenex.cofe.ui.menu.domain

import com.telvinia.core.domain.Failure

sealed class PriceFailure: Failure.GenericFailure(){
    object EmptyPriceFailure: PriceFailure()
}
