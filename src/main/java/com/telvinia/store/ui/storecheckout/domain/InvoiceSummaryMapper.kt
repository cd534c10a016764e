/*
 * Turns InvoiceVariables into an ordered Invoice of line items for the checkout summary.
 * buildSummary always puts subtotal first and ends with total and amount due. Between them it adds
 * credits, voucher, delivery fee and cash on delivery fee lines, depending on which variables are
 * present. Both fee lines go through createDeliveryFeeItem, which sets the note.
 */
package com.telvinia.store.ui.storecheckout.domain

import app.checkout2.InvoiceVariables
import app.currency.CurrencyFormatter
import app.invoice.Invoice
import app.invoice.InvoiceItem
import app.invoice.InvoiceItemType
import com.telvinia.store.ui.storecheckout.CheckoutResourceProvider
import java.util.Locale

class InvoiceSummaryMapper(
    private val resourceProvider: CheckoutResourceProvider,
    private val currencyFormatter: CurrencyFormatter
) {

    /**
     * Builds a fee line whose note shows the free label at exactly 0.0, otherwise the formatted
     * amount. For example, 0.0 shows the free label and 5.5 shows currencyFormatter.format(5.5).
     */
    private fun createDeliveryFeeItem(
        deliveryFee: Double,
        title: String
    ): InvoiceItem {
        return InvoiceItem(
            type = InvoiceItemType.DeliveryFee,
            value = deliveryFee,
            title = title
        ).apply {
            note = if (deliveryFee == 0.0) resourceProvider.getFreeLabel() else {
                currencyFormatter.format(deliveryFee)
            }
        }
    }

    fun buildSummary(invoiceVariables: InvoiceVariables): Invoice {
        return mutableListOf<InvoiceItem>().apply {
            add(InvoiceItem(InvoiceItemType.Subtotal, invoiceVariables.subtotal, resourceProvider.getSubtotalLabel()))

            // The credits line appears whenever walletCredits is non-null, but its value is
            // appliedWalletCredits, not walletCredits itself.
            invoiceVariables.walletCredits?.let {
                add(
                    InvoiceItem(
                        type = InvoiceItemType.Credits,
                        value = invoiceVariables.appliedWalletCredits,
                        title = resourceProvider.getCofeWallet()
                    )
                )
            }

            invoiceVariables.discount?.let {
                // A zero or negative discount adds no voucher line. Without a promo code the line
                // reads Discount.
                if (it > 0)
                    add(
                        InvoiceItem(
                            type = InvoiceItemType.Voucher,
                            value = it,
                            title = invoiceVariables.promoCode?.uppercase(Locale.ROOT).orEmpty().ifEmpty { resourceProvider.getDiscountLabel() }
                        )
                    )
            }

            invoiceVariables.deliveryFee?.let {
                add(createDeliveryFeeItem(it, resourceProvider.getDeliveryFee()))
            }

            // The cash on delivery fee reuses the DeliveryFee item type and its free-label rule,
            // so a charged fee of 0.0 shows the free label.
            if (invoiceVariables.isCodFeeCharged) {
                add(
                    createDeliveryFeeItem(
                        invoiceVariables.cashOnDeliveryFeeAmount,
                        resourceProvider.getCashOnDeliveryFee()
                    )
                )
            }

            // Total and amount due are added unconditionally, so every invoice has at least three
            // lines: subtotal, total and amount due.
            add(InvoiceItem(InvoiceItemType.Total, invoiceVariables.payableTotal, resourceProvider.getOrderTotal()))
            add(InvoiceItem(InvoiceItemType.AmountDue, invoiceVariables.amountDue, resourceProvider.getAmountDue()))
        }.let { Invoice(it) }
    }
}
