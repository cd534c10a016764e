/*
 * Feeds a RecyclerView with invoice rows and picks a layout per row from the Int code in each
 * item's itemType. getItemViewType returns that code, and onCreateViewHolder maps it to a binding
 * and a holder class. onBindViewHolder then dispatches on the holder's class to pass the row's
 * item to its bind. Divider and space rows receive nothing. InvoiceItemViewHolder and
 * TitleViewHolder are import aliases for AmountViewHolder and LabelAmountViewHolder.
 */
package app.invoice2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemDiscountBinding
import app.binding.ItemDividerBinding
import app.binding2.ItemInvoiceBinding
import app.binding2.ItemSpaceBinding
import app.binding2.ItemTotalBinding
import app.invoice2.AmountViewHolder as InvoiceItemViewHolder
import app.invoice2.LabelAmountViewHolder as TitleViewHolder

class InvoiceAdapter(private var invoiceItems: List<InvoiceViewItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     /**
      * Replaces the stored list reference and calls notifyDataSetChanged, so every visible row is
      * rebound without per-item change animations.
      */
     fun updateItems(invoicePayment: List<InvoiceViewItem>) {
        this.invoiceItems = invoicePayment
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = invoiceItems.size

    /**
     * Passes the enum's Int code straight through. An Unknown item gives -1, which matches no
     * branch in onCreateViewHolder and ends in the IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int = invoiceItems[position].itemType.type

    /**
     * Each data-bearing branch reads the item at position and hands it to that holder's bind.
     * Divider, space and any other holder classes do nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (holder) {
            is DividerViewHolder, is SpaceViewHolder -> {}
            is InvoiceItemViewHolder -> {
                val item = invoiceItems[position]
                holder.bind(item)
            }
            is RegularDeductedViewHolder -> {
                val item = invoiceItems[position]
                holder.bind(item)
            }
            is DiscountViewHolder -> {
                val item = invoiceItems[position]
                holder.bind(item)
            }
            is TitleViewHolder -> {
                val item = invoiceItems[position]
                holder.bind(item)
            }
            else -> {}
        }

    /**
     * Inflates with attachToParent false because RecyclerView attaches the returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            InvoiceViewItemType.Regular.type -> {
                val binding = ItemInvoiceBinding.inflate(inflater, parent, false)
                InvoiceItemViewHolder(binding)
            }
            InvoiceViewItemType.Discount.type -> {
                val binding = ItemDiscountBinding.inflate(inflater, parent, false)
                DiscountViewHolder(binding)
            }
            InvoiceViewItemType.Divider.type -> {
                val binding = ItemDividerBinding.inflate(inflater, parent, false)
                DividerViewHolder(binding)
            }
            // Title rows use the total layout.
            InvoiceViewItemType.Title.type -> {
                val binding = ItemTotalBinding.inflate(inflater, parent, false)
                TitleViewHolder(binding)
            }
            // Regular and RegularDeducted both inflate ItemInvoiceBinding but wrap it in different
            // holder classes, so they share a layout and differ only in how bind fills it.
            InvoiceViewItemType.RegularDeducted.type -> {
                val binding = ItemInvoiceBinding.inflate(inflater, parent, false)
                RegularDeductedViewHolder(binding)
            }
            InvoiceViewItemType.Space.type -> {
                val binding = ItemSpaceBinding.inflate(inflater, parent, false)
                SpaceViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Can't find a view holder with type $viewType")
        }
    }
}
