/*
 * Immutable render state for PaymentMethodButton. A CVV is required only when a selected method
 * requires one; with no selection it is not required.
 */
package com.telvinia.ui.paymentmethods.button

import com.telvinia.ui.paymentmethods.bottomsheet.PaymentMethodItem

data class PaymentMethodButtonUiState(
    val isTitleVisible: Boolean,
    val selectedPayment: PaymentMethodItem? = null,
    val cvv: String? = null,
) {
    val isCvvRequired: Boolean
        get() = selectedPayment?.isCvvRequired == true
}
