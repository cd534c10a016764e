/*
 * Runs the arrival-time update in viewModelScope, so it is cancelled once the view model is
 * cleared.
 */
package com.solbenex.ui.features.checkout.placeorder

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class BranchOptionsHandler(private val vm: PlaceOrderVM) {
    fun handleResult(arrivalTime: ArrivalTime) {
        vm.viewModelScope.launch { BranchOptionsCoroutine(arrivalTime, vm).run() }
    }
}
