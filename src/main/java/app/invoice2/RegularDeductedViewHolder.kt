/*
 * Shows a deduction row, with the display title as the name and the display value, prefixed by a
 * minus sign, as the cost.
 */
package app.invoice2

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemInvoiceBinding

 class RegularDeductedViewHolder(private val binding: ItemInvoiceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(invoiceItem: InvoiceViewItem) {
        binding.nameText.text = invoiceItem.displayTitle
        binding.costText.text = "-${invoiceItem.displayValue}"
    }
}
