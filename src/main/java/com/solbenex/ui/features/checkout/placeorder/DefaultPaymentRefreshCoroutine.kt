/*
 * Refreshes checkout on the view model; the failure path launches it.
 */
package com.solbenex.ui.features.checkout.placeorder

internal class DefaultPaymentRefreshCoroutine(private val vm: PlaceOrderVM) {
    fun run() { vm.refreshCheckout() }
}
