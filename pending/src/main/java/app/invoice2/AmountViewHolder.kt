package app.invoice2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemInvoiceBinding

 class AmountViewHolder(private val binding: ItemInvoiceBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Shows title and value exactly as given, with no sign added.
     */
    fun bind(invoiceItem: InvoiceViewItem) {
        binding.titleText.text = invoiceItem.displayTitle
        binding.valueText.text = invoiceItem.displayValue
    }
}
