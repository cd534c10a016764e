/*
 * Shows an invoice row by copying the item's display title and display value into the name and
 * cost text views.
 */
package app.invoice2

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemInvoiceBinding

 class AmountViewHolder(private val binding: ItemInvoiceBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(invoiceItem: InvoiceViewItem) {
        binding.nameText.text = invoiceItem.displayTitle
        binding.costText.text = invoiceItem.displayValue
    }
}
