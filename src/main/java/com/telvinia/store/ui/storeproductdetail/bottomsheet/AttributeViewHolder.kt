/*
 * Shows one AttributeItem as a radio-button row whose checked state comes from item.isSelected,
 * and hands the item to the callback when the row is tapped.
 */
package com.telvinia.store.ui.storeproductdetail.bottomsheet

import androidx.recyclerview.widget.RecyclerView
import app.binding.AddressOptionBinding
import product.AttributeItem

class AttributeViewHolder(
    val binding: AddressOptionBinding
): RecyclerView.ViewHolder(binding.root) {
    fun bind(item : AttributeItem, onClicked: (AttributeItem) -> Unit){
        binding.run {
            selectorRadioButton.isChecked = item.isSelected
            attributeName.text = item.nameFirstUppercase

            // A new listener replaces the old one on every bind, so a recycled row reports only
            // the item it currently shows.
            itemView.setOnClickListener {
                onClicked.invoke(item)
            }
        }
    }
}
