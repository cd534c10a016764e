/*
 * Shows a discount row by writing the item's title and its already formatted value with a minus
 * sign put in front.
 */
package app.invoice2

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemDiscountBinding

class DiscountViewHolder(private val binding: ItemDiscountBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(invoiceItem: InvoiceViewItem) {
        binding.titleText.text = invoiceItem.displayTitle
        binding.valueText.text = "-" + invoiceItem.displayValue
    }
}
