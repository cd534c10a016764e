package app.invoice2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTotalBinding

 class LabelAmountViewHolder(private val binding: ItemTotalBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Same fields as AmountViewHolder but on the total layout, for a distinct style.
     */
    fun bind(invoiceItem: InvoiceViewItem) {
        binding.valueText.text = invoiceItem.displayValue
        binding.titleText.text = invoiceItem.displayTitle
    }
}
