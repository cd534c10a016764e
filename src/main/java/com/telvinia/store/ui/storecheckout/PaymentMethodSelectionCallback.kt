/*
 * Reacts to a method picked in the sheet: a real method is shown on the payment button at once,
 * the add-card entry is not, and every pick, add-card included, is reported to the checkout view
 * model.
 */
package com.telvinia.store.ui.storecheckout

import com.telvinia.ui.paymentmethods.bottomsheet.AddCardViewItem
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentMethodItem

internal class PaymentMethodSelectionCallback(
    private val fragment: StoreCheckoutFragment
) : (PaymentMethodItem) -> Unit {
    override fun invoke(payment: PaymentMethodItem) {
        onPaymentMethodSelected(payment)
    }

    private fun onPaymentMethodSelected(payment: PaymentMethodItem) {
        if (payment !is AddCardViewItem) {
            fragment.binding.layoutPaymentButton.setPaymentMethod(payment)
        }
        fragment.viewModel.onPaymentMethodSelected(payment)
    }
}
