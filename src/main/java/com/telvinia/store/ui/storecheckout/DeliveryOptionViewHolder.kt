/*
 * Binds one delivery option to a radio row and forwards a selection to onClicked, either from a
 * pressed radio button or from a tap anywhere on the row.
 */
package com.telvinia.store.ui.storecheckout

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioOptionBinding
import app.checkout2.DeliveryOptionViewItem

class DeliveryOptionViewHolder(
    private val binding: RadioOptionBinding,
    private val onClicked: (DeliveryOptionViewItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(deliveryOptionViewItem: DeliveryOptionViewItem) {
        binding.optionNameTextView.text = deliveryOptionViewItem.name
        binding.optionDetailsTextView.text = deliveryOptionViewItem.description
        binding.chargesTextView.text = deliveryOptionViewItem.charges
        binding.selectorRadioButton.isChecked = deliveryOptionViewItem.isSelected
        // isPressed filters out changes made in code, such as the isChecked line above firing a
        // recycled holder's old listener, and unchecking never calls onClicked.
        binding.selectorRadioButton.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (buttonView.isPressed && isChecked) {
                onClicked(deliveryOptionViewItem)
            }
        }
        binding.root.setOnClickListener {
            onClicked(deliveryOptionViewItem)
        }
    }
}
