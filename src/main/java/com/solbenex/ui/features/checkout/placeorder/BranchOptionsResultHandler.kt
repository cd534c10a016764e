/*
 * Splits an arrival-time load result: a failure goes to HideLoadingOnFailure and a success to
 * BranchOptionsHandler, with fresh handlers built per call.
 */
package com.solbenex.ui.features.checkout.placeorder

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure

internal class BranchOptionsResultHandler(private val vm: PlaceOrderVM) {

    fun handleResult(result: CofeResult<Failure, ArrivalTime>) {
        result.fold(HideLoadingOnFailure(vm)::handleFailure, BranchOptionsHandler(vm)::handleResult)
    }
}
