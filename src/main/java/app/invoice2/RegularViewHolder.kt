/*
 * Binds a plain row by copying the item's title and value into the layout's two text views
 * unchanged.
 */
package app.invoice2

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemRegularBinding

class RegularViewHolder(private val binding: ItemRegularBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(invoiceItem: InvoiceViewItem) {
        binding.titleText.text = invoiceItem.displayTitle
        binding.valueText.text = invoiceItem.displayValue
    }
}
