package com.solbenex.ui.features.checkout.placeorder

import com.telvinia.core.domain.Failure

/**
 * Despite the name, a failure leaves the checkout screen rather than hiding a loader; the failure
 * value is ignored.
 */
internal class HideLoadingOnFailure(private val vm: PlaceOrderVM) {
    fun handleFailure(failure: Failure) {
        vm.view?.navigateBack()
    }
}
