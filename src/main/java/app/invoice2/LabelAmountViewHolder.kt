/*
 * Shows a total-style row, putting the item's display value in the cost text and its display title
 * in the time text.
 */
package app.invoice2

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemTotalBinding

 class LabelAmountViewHolder(private val binding: ItemTotalBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(invoiceItem: InvoiceViewItem) {
        binding.costText.text = invoiceItem.displayValue
        binding.timeText.text = invoiceItem.displayTitle
    }
}
