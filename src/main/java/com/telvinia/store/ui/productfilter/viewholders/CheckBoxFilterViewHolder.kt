/*
 * Shows one filter option as a checkbox and reports each user toggle to the owner as the row's
 * binding adapter position plus the new checked state.
 */
package com.telvinia.store.ui.productfilter.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.binding.OptionCheckBinding
import app.filter.FilterCheckboxViewItem

class CheckBoxFilterViewHolder(
    private val binding: OptionCheckBinding,
    private val onCheckBoxSelectionChanged: (Int, Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(filterCheckboxViewItem: FilterCheckboxViewItem) {
        binding.optionCheckBox.text = filterCheckboxViewItem.title
        // The listener is cleared before isChecked is restored, so rebinding a recycled row does
        // not report a change the user never made.
        binding.optionCheckBox.setOnCheckedChangeListener(null)
        binding.optionCheckBox.isChecked = filterCheckboxViewItem.isSelected

        binding.optionCheckBox.setOnCheckedChangeListener { _, isChecked ->
            onCheckBoxSelectionChanged(bindingAdapterPosition, isChecked)
        }
    }
}
