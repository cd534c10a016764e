/*
 * Lists option sets in a RecyclerView, binding each row through OptionSetViewHolder and passing
 * option clicks to onOptionClicked together with their set. submitItems replaces the whole list
 * and redraws every row. updateItem swaps in one set by id and redraws just that row with a
 * partial payload.
 */
package com.solbenex.ui.features.checkout.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemOptionsBinding
import com.telvinia.core.ext.replaceFirst as replaceFirstWhere

/**
 * Option Set Adapter
 */
class OptionSetAdapter(
    var items: List<OptionSetViewItem>,
    private val onOptionClicked: (OptionSetViewItem, OptionItem) -> Unit
) : RecyclerView.Adapter<OptionSetViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionSetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val optionSetBinding = ItemOptionsBinding.inflate(inflater, parent, false)

        return OptionSetViewHolder(optionSetBinding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: OptionSetViewHolder, position: Int) {
        holder.bind(items.get(position), onOptionClicked)
    }

    /**
     * A payload OptionSetViewItem comes from updateItem and goes to holder.update, and without one
     * the super call falls back to a full bind.
     */
    override fun onBindViewHolder(holder: OptionSetViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && payloads[0] is OptionSetViewItem) {
            holder.update(payloads[0] as OptionSetViewItem)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun updateItem(item: OptionSetViewItem) {
        val index = items.indexOfFirst { it.id == item.id }
        // An id that is not in the list is ignored, and with duplicate ids only the first match,
        // at index, is replaced and redrawn.
        if (index != -1) {
            items = items.replaceFirstWhere(item) { it.id == item.id }
            notifyItemChanged(index, item)
        }
    }

    fun submitItems(items: List<OptionSetViewItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
