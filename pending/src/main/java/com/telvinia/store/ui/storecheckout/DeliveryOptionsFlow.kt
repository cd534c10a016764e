/*
 * Cold flow that turns each InvoiceVariables from source into an invoice through the view model's
 * mapper, writes that invoice into cartStateFlow, and emits the view items that paymentMethodsRef
 * builds from the invoice's itemList.
 */
package com.telvinia.store.ui.storecheckout

import app.checkout2.InvoiceVariables
import app.invoice2.InvoiceViewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Maps an [InvoiceVariables] to invoice-aware [InvoiceViewItem] rows. */
class DeliveryOptionsFlow(
    private val source: Flow<InvoiceVariables>,
    private val viewModel: StoreCheckoutViewModel
) : Flow<List<InvoiceViewItem>> {



    override suspend fun collect(collector: FlowCollector<List<InvoiceViewItem>>) {
        source.collect { invoiceSnapshot ->
            val invoice = viewModel.mapper.toInvoice(invoiceSnapshot)
            // The state update runs before the emit, so cartStateFlow already holds the matching
            // invoice; payment options are shown only when isAmountDueValue is false.
            viewModel.cartStateFlow.update { state ->
                state.copy(
                    showPaymentOptions = !invoice.isAmountDueValue,
                    invoice = invoice
                )
            }
            collector.emit(viewModel.paymentMethodsRef.toViewItems(invoice.itemList))
        }
    }
}
