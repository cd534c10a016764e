/*
 * Builds an Invoice for a placed order by appending lines in a fixed order: subtotal, wallet
 * credits, voucher, delivery fee, cash-on-delivery fee, total, then amount due. Optional lines
 * appear only when their amount is present and positive, or when their check on the invoice holds.
 * Fee lines also carry a note.
 */
package orderdetailpresentation

import app.currency.CurrencyFormatter
import app.invoice.Invoice
import app.invoice.InvoiceItem
import app.invoice.InvoiceItemType
import com.telvinia.store.ui.storecheckout.CheckoutResourceProvider
import market.orders.OrderDetailInvoice
import java.util.Locale

/** Invoice lines of a placed store order, in the checkout summary's order. */
class OrderDetailFormatter(
    private val resourceProvider: CheckoutResourceProvider,
    private val currencyFormatter: CurrencyFormatter,
) {
    private fun feeItem(fee: Double, title: String) =
        InvoiceItem(InvoiceItemType.DeliveryFee, fee, title).apply {
            // A fee of exactly 0.0 shows the free label instead of a formatted zero.
            note = if (fee == 0.0) resourceProvider.getFreeLabel() else currencyFormatter.format(fee)
        }

    fun createInvoice(invoice: OrderDetailInvoice): Invoice = mutableListOf<InvoiceItem>().apply {
        add(InvoiceItem(InvoiceItemType.Subtotal, invoice.subtotal, resourceProvider.getSubtotalLabel()))
        invoice.walletCredits?.takeIf { it > 0 }?.let { add(InvoiceItem(InvoiceItemType.Credits, it, resourceProvider.getCofeWallet())) }
        invoice.discount?.takeIf { it > 0 }?.let {
            // The title is the promo code upper-cased with Locale.ROOT, so "save10" gives
            // "SAVE10". A null or empty code falls back to the discount label.
            add(InvoiceItem(InvoiceItemType.Voucher, it, invoice.promoCode?.uppercase(Locale.ROOT).orEmpty().ifEmpty { resourceProvider.getDiscountLabel() }))
        }
        invoice.deliveryFee?.let { add(feeItem(it, resourceProvider.getDeliveryFee())) }
        // A missing fee counts as 0.0, so this line then shows the free label.
        if (invoice.hasCashOnDeliveryFee()) add(feeItem(invoice.cashOnDeliveryFee ?: 0.0, resourceProvider.getCashOnDeliveryFee()))
        add(InvoiceItem(InvoiceItemType.Total, invoice.total, resourceProvider.getOrderTotal()))
        if (invoice.isCashPending()) add(InvoiceItem(InvoiceItemType.AmountDue, invoice.amountPending, resourceProvider.getAmountDue()))
    }.let { Invoice(it) }
}
