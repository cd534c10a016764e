/*
 * Shows the chosen value of an attribute group as text and passes the whole group to the callback
 * when the row is tapped.
 */
package com.telvinia.store.ui.storeproductdetail.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.AttributeBinding
import product.AttributeListItem

internal class DropdownViewHolder(val binding: AttributeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: AttributeListItem,
        onClicked: (AttributeListItem) -> Unit,
    ) {
        binding.attributeSpinner.text = item.selectedAttribute?.nameFirstUppercase
        itemView.setOnClickListener {
            onClicked(item)
        }
    }
}
