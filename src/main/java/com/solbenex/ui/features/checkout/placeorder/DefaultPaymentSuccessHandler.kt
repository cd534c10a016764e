/*
 * Applies the saved default payment to the view model, then refreshes checkout in every case.
 */
package com.solbenex.ui.features.checkout.placeorder

import payment.method.data.DefaultPaymentMethodData as PaymentMethodData

internal class DefaultPaymentSuccessHandler(private val vm: PlaceOrderVM) {

    fun applyDefaultPayment(defaultPaymentMethod: PaymentMethodData) {
        val schema = defaultPaymentMethod.paymentSchema
        // A method matches only when its type equals the schema's ordinal and its id equals
        // sourceId; a null schema matches none, which keeps the old default.
        val paymentMethod = vm.paymentMethods.firstOrNull {
            schema != null &&
                it.type == schema.ordinal &&
                it.id == defaultPaymentMethod.sourceId
        }
        // Keep the current default when no listed method matches the saved one
        vm.defaultPaymentMethod = paymentMethod ?: vm.defaultPaymentMethod
        vm.refreshCheckout()
    }
}
