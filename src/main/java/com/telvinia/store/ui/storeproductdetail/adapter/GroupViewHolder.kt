/*
 * Shows a colour group: the selected value's name as text above a horizontal list of the group's
 * values drawn as swatches.
 */
package com.telvinia.store.ui.storeproductdetail.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ColorDetailsBinding
import product.AttributeListItem

internal class GroupViewHolder(val binding: ColorDetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: AttributeListItem,
        onClicked: (AttributeListItem) -> Unit,
    ) {
        binding.colorValueTextView.text = item.selectedAttribute?.nameFirstUppercase
        binding.colorsRecyclerView.layoutManager = LinearLayoutManager(
            itemView.context, RecyclerView.HORIZONTAL, false
        )
        // Tapping a swatch writes that value into the group's selectedAttribute before calling
        // onClicked, so the callback sees the new choice; this lambda does not refresh the
        // swatches.
        binding.colorsRecyclerView.adapter = AttributeValueAdapter(item.attributes) { selectedColor ->
            item.selectedAttribute = selectedColor
            onClicked(item)
        }
    }

}
