/*
 * Turns a domain InvoiceItem into an InvoiceViewItem for the adapter. The item type picks a row
 * layout and the title is copied. The value becomes either a currency string or, for delivery
 * fees, the item's note.
 */
package app.invoice2

import app.currency.CurrencyFormatter
import app.invoice.InvoiceItem
import app.invoice.InvoiceItemType

class InvoiceItemMapper(private val currencyFormatter: CurrencyFormatter) {

    /**
     * Fees, subtotal and total map to Regular; voucher, referral, reward and discovery credits map
     * to Discount, which shows a minus. Credits, gift cards and subscription map to
     * RegularDeducted, AmountDue to Title, and AmountPaid and any unlisted type to Unknown.
     */
    private fun toViewType(type: InvoiceItemType) : InvoiceViewItemType {
        return when (type) {
            InvoiceItemType.Subtotal -> InvoiceViewItemType.Regular
            InvoiceItemType.DeliveryFee -> InvoiceViewItemType.Regular
            InvoiceItemType.ServiceFee -> InvoiceViewItemType.Regular
            InvoiceItemType.Voucher -> InvoiceViewItemType.Discount
            InvoiceItemType.Referral -> InvoiceViewItemType.Discount
            InvoiceItemType.RewardDiscount -> InvoiceViewItemType.Discount
            InvoiceItemType.Credits -> InvoiceViewItemType.RegularDeducted
            InvoiceItemType.Total -> InvoiceViewItemType.Regular
            InvoiceItemType.GiftCards -> InvoiceViewItemType.RegularDeducted
            InvoiceItemType.DiscoveryCredits -> InvoiceViewItemType.Discount
            InvoiceItemType.AmountDue -> InvoiceViewItemType.Title
            InvoiceItemType.AmountPaid -> InvoiceViewItemType.Unknown
            InvoiceItemType.Subscription -> InvoiceViewItemType.RegularDeducted
            else -> InvoiceViewItemType.Unknown
        }
    }

    fun mapToItem(invoiceItem: InvoiceItem): InvoiceViewItem {
        val viewType = toViewType(invoiceItem.type)
        // Delivery fee shows its note text instead of a formatted amount
        val labelValue = if (invoiceItem.type == InvoiceItemType.DeliveryFee) {
            invoiceItem.note
        } else {
            // The numeric value is converted with toString first, so the formatter receives its
            // text form.
            currencyFormatter.format(invoiceItem.value.toString())
        }

        return InvoiceViewItem(viewType, invoiceItem.title, labelValue)
    }
}
