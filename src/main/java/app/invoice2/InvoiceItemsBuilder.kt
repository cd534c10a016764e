/*
 * Turns a flat list of invoice items into the ordered rows of an invoice screen. buildInvoiceItems
 * groups items by a section key taken from their type. appendItems then emits the sections in a
 * fixed order (subtotal, discounts, fees, totals, deductions, amount due) and puts spacer and
 * divider rows between them. Each invoice item passes through the injected mapper, while spacer
 * and divider rows are built directly. Types that map to the unknown key are grouped but never
 * emitted.
 */
package app.invoice2

import app.invoice.InvoiceItem
import app.invoice.InvoiceItemType

 class InvoiceItemsBuilder(private val invoiceViewItemMapper: InvoiceItemMapper) {

    private fun appendItems(items: Map<String, List<InvoiceItem>>): List<InvoiceViewItem> {
        val result = mutableListOf<InvoiceViewItem>()
        items[SUBTOTAL_KEY]?.forEach { result.add(invoiceViewItemMapper.mapToItem(it)) }
        items[DISCOUNT_KEY]?.forEach { result.add(invoiceViewItemMapper.mapToItem(it)) }
        items[FEES_KEY]?.forEach { result.add(invoiceViewItemMapper.mapToItem(it)) }
        result.addSpaceWithDivider()
        items[TOTAL_KEY]?.let { totals ->
            totals.forEach { result.add(invoiceViewItemMapper.mapToItem(it)) }
            // A second divider follows the totals only when a deductions or amount due group
            // exists, so an invoice that ends at its total gets no trailing divider.
            if (items.hasDeductionsOrAmountDue()) {
                result.addSpaceWithDivider()
            }
        }
        items[DEDUCTIONS_KEY]?.forEach { result.add(invoiceViewItemMapper.mapToItem(it)) }
        // Keep a single space before the amount due section
        val lastItem = result.last()
        if (lastItem.itemType != InvoiceViewItemType.Space) {
            result.add(InvoiceViewItem(InvoiceViewItemType.Space))
        }
        items[AMOUNT_DUE_KEY]?.forEach { result.add(invoiceViewItemMapper.mapToItem(it)) }
        return result
    }



    private fun MutableList<InvoiceViewItem>.addSpaceWithDivider() {
        this.add(InvoiceViewItem(InvoiceViewItemType.Space))
        this.add(InvoiceViewItem(InvoiceViewItemType.Divider))
        this.add(InvoiceViewItem(InvoiceViewItemType.Space))
    }

    fun buildInvoiceItems(list: List<InvoiceItem>): List<InvoiceViewItem> {
        // groupBy keeps the input order within each group, so rows of one section appear in the
        // order they were given.
        val viewItems = list.groupBy {
            it.type.getKey()
        }
        return appendItems(viewItems)
    }

    /**
     * Any type not listed falls to UNKNOWN_KEY, a group appendItems never reads, so such items are
     * silently dropped.
     */
    private fun InvoiceItemType.getKey() = when (this) {
        InvoiceItemType.Subtotal -> SUBTOTAL_KEY
        InvoiceItemType.ServiceFee,
        InvoiceItemType.DeliveryFee,
        -> FEES_KEY
        InvoiceItemType.Total -> TOTAL_KEY
        InvoiceItemType.AmountDue -> AMOUNT_DUE_KEY
        InvoiceItemType.RewardDiscount,
        InvoiceItemType.Referral,
        InvoiceItemType.Voucher,
        -> DISCOUNT_KEY
        InvoiceItemType.Credits,
        InvoiceItemType.GiftCards,
        InvoiceItemType.DiscoveryCredits,
        InvoiceItemType.Subscription,
        -> DEDUCTIONS_KEY
        else -> {
            UNKNOWN_KEY
        }
    }

    private fun Map<String, List<InvoiceItem>>.hasDeductionsOrAmountDue() =
        this.containsKey(DEDUCTIONS_KEY) || this.containsKey(AMOUNT_DUE_KEY)

    companion object {
        private const val SUBTOTAL_KEY = "KEY_SUBTOTAL"
        private const val DISCOUNT_KEY = "KEY_DISCOUNT"
        private const val FEES_KEY = "KEY_FEES"
        private const val TOTAL_KEY = "KEY_TOTAL"
        private const val DEDUCTIONS_KEY = "KEY_DEDUCTIONS"
        private const val AMOUNT_DUE_KEY = "KEY_AMOUNT_DUE"
        private const val UNKNOWN_KEY = "KEY_UNKNOWN"
    }
}
