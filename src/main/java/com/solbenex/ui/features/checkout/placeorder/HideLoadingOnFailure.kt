package com.solbenex.ui.features.checkout.placeorder

import com.telvinia.core.domain.Failure

/**
 * A failure to load the arrival times hides their section (the view's navigateBack); the failure
 * value is ignored.
 */
internal class HideLoadingOnFailure(private val vm: PlaceOrderVM) {
    fun handleFailure(failure: Failure) {
        vm.view?.navigateBack()
    }
}
