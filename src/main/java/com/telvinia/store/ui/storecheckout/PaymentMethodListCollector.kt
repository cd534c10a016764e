/*
 * Handles each emitted payment-method list: the first selected item, unless it is the add-card
 * entry, is shown on the payment button and an empty CVV is sent, then the whole list goes to the
 * sheet view model with a selection callback.
 */
package com.telvinia.store.ui.storecheckout

import com.telvinia.ui.paymentmethods.bottomsheet.AddCardViewItem
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentMethodItem

internal class PaymentMethodListCollector(
    private val fragment: StoreCheckoutFragment
) {
    fun onPaymentMethods(
        paymentMethods: List<PaymentMethodItem>
    ) {
        val selected = paymentMethods.find { it.isSelected }
        if (selected != null) {
            if (selected !is AddCardViewItem) {
                fragment.binding.layoutPaymentButton.setPaymentMethod(selected)
                fragment.viewModel.onCvvChanged("")
            }
        }
        fragment.paymentMethodsViewModel.submitPaymentMethods(
            paymentMethods,
            PaymentMethodSelectionCallback(fragment)
        )
    }
}
