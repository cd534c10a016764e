/*
 * Handles a placed StoreOrder by storing its id and then choosing one of three paths: show the
 * payment splitter, navigate to the payment URL, or call onPaymentSplitterRequested.
 */
package com.telvinia.store.ui.storecheckout

import androidx.lifecycle.viewModelScope
import app.checkout2.StoreOrder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OrderResultHandler(
    private val viewModel: StoreCheckoutViewModel
) : (StoreOrder) -> Unit {

    override fun invoke(order: StoreOrder) {
        handleOrder(order)
    }

    private fun handleOrder(order: StoreOrder) {
        viewModel.updateOrderId(order.id)
        // The splitter flag is checked first, so it wins even when the order also has a payment
        // URL.
        if (order.isHasPaymentSplitter) {
            viewModel.setShowPaymentSplitter(true)
        } else if (order.hasPaymentUrl()) {
            viewModel.checkoutState.update { CheckoutState.Idle }
            // getPaymentUrl runs in viewModelScope, so the navigation effect comes later and is
            // skipped if the URL is null.
            viewModel.viewModelScope.launch {
                val paymentUrl = order.getPaymentUrl()
                if (paymentUrl != null) {
                    viewModel.emitEffect(CheckoutEffect.NavigateToPayment(paymentUrl))
                }
            }
        } else {
            viewModel.onPaymentSplitterRequested()
        }
    }
}
