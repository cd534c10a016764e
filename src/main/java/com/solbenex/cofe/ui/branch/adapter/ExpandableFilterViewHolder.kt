/*
 * Shows one checkbox-style filter group as a label that expands into a nested list of options.
 * bind fills the label, attaches a fresh FilterOptionAdapter to the nested RecyclerView and makes
 * a tap anywhere on the row open or close that list. Option changes are forwarded to the
 * adapter-level onClicked together with the group bound at that time.
 */
package com.solbenex.cofe.ui.branch.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.branch2.BranchFilters
import app.branch2.FilterOption
import app.ui.binding2.BranchFiltersCheckboxLabelBinding
import com.solbenex.cofe.ui.branch.BranchTextProvider

class ExpandableFilterViewHolder(
    private val binding: BranchFiltersCheckboxLabelBinding,
    private val onClicked: (BranchFilters, Boolean, FilterOption) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(filters: BranchFilters, branchResourceProvider: BranchTextProvider) {
        binding.labelTextView.text = filters.title

        // set options data
        val optionAdapter = FilterOptionAdapter(listOf()) { option, isSelected ->
            onClicked(filters, isSelected, option)
        }
        // The nested list gets a vertical LinearLayoutManager and an adapter built on every bind,
        // so the adapter's callback captures the group from the current bind.
        binding.checkBoxRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = optionAdapter
        }
        // Options are loaded only after the adapter is attached, and setFilterOptions redraws the
        // whole nested list.
        optionAdapter.setFilterOptions(filters.optionValues)

        itemView.setOnClickListener {
            toggleOptions(
                binding.checkBoxRecyclerView,
                binding.labelTextView,
                branchResourceProvider
            )
        }
    }

    /**
     * The open state lives only in the options view's visibility, so a recycled holder keeps it
     * from its previous row. The end-side arrow points down when the list is collapsed and up when
     * it is expanded.
     */
    private fun toggleOptions(
        optionsView: View, label: TextView, branchResourceProvider: BranchTextProvider
    ) {
        if (optionsView.visibility == View.VISIBLE) {
            optionsView.visibility = View.GONE
            label.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, branchResourceProvider.getDownArrowIcon(), null
            )
        } else {
            optionsView.visibility = View.VISIBLE
            label.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, branchResourceProvider.getUpArrowIcon(), null
            )
        }
    }
}
