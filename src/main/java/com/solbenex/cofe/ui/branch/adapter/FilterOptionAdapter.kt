/*
 * Feeds a list of filter options into FilterOptionViewHolder rows and passes each holder the same
 * callback, which reports an option and its new checked state.
 */
package com.solbenex.cofe.ui.branch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branch2.FilterOption
import app.ui.binding2.BranchFilterCheckboxBinding

class FilterOptionAdapter(
    private var filterOptions: List<FilterOption>,
    private var onClicked: (FilterOption, Boolean) -> Unit
) : RecyclerView.Adapter<FilterOptionViewHolder>() {

    override fun onBindViewHolder(holder: FilterOptionViewHolder, position: Int) {
        holder.bind(filterOptions[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = FilterOptionViewHolder(
        BranchFilterCheckboxBinding.inflateWithParent(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onClicked,
    )

    /**
     * Replaces the whole option list without copying it and redraws every row. An empty list shows
     * no rows.
     */
    fun setFilterOptions(filterOptions: List<FilterOption>) {
        this.filterOptions = filterOptions
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = filterOptions.size
}
