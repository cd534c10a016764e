/*
 * Binds one filter option to a labelled checkbox and reports user changes to its checked state.
 */
package com.solbenex.cofe.ui.branch.adapter

import androidx.recyclerview.widget.RecyclerView
import app.branch2.FilterOption
import app.ui.binding2.BranchFilterCheckboxBinding

class FilterOptionViewHolder(
    private val binding: BranchFilterCheckboxBinding,
    private val onClicked: (FilterOption, Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(option: FilterOption) {
        binding.labelTextView.text = option.title
        binding.branchFilterCheckBox.isChecked = option.isSelected
        // isPressed is true only for touch-driven changes, so assigning isChecked during a rebind
        // does not report a click.
        binding.branchFilterCheckBox.setOnCheckedChangeListener { v, isChecked ->
            if (v.isPressed) onClicked(option, isChecked)
        }
    }
}
