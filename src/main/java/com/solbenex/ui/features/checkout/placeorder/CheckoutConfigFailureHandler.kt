/*
 * Shows one fixed toast for any config failure and ignores the failure's details; nothing shows
 * when no view is attached.
 */
package com.solbenex.ui.features.checkout.placeorder

import com.telvinia.core.domain.Failure

internal class CheckoutConfigFailureHandler(private val vm: PlaceOrderVM) {
    fun showConfigError(failure: Failure) {
        vm.view?.showToast("Invalid Checkout config data. Please try again later.")
    }
}
