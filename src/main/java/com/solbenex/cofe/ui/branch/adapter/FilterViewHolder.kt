/*
 * Binds a filter row shown as a single switch and reports user toggles through onClicked with the
 * filter, the new checked state and the bound option.
 */
package com.solbenex.cofe.ui.branch.adapter

import androidx.recyclerview.widget.RecyclerView
import app.branch2.BranchFilters
import app.branch2.FilterOption
import app.ui.binding2.ItemBranchFiltersToggleBinding

class FilterViewHolder(
    private val binding: ItemBranchFiltersToggleBinding,
    private val onClicked: (BranchFilters,Boolean,FilterOption)-> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(filter: BranchFilters) {
        binding.labelTextView.text = filter.title

        // Only the first option drives the switch; first() throws if optionValues is empty.
        val optionValue = filter.optionValues.first()
        binding.branchFiltersToggle.isChecked = optionValue.isSelected
        // Only user-initiated toggles are reported, not programmatic isChecked updates
        binding.branchFiltersToggle.setOnCheckedChangeListener { button, selected ->
            if (button.isPressed) {
                onClicked.invoke(filter, selected, optionValue)

            }

        }
    }
}
