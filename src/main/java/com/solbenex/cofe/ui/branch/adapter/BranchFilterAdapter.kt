/*
 * Shows the branch filter groups and chooses each row's holder from the group's control type.
 * Toggles get a FilterViewHolder, while checkbox and multi-checkbox groups get an
 * ExpandableFilterViewHolder. Both holders share one onClicked callback, which receives the group,
 * the new selection state and the option. updateFilters replaces the whole list, while
 * updateFilter replaces a single group matched by id and redraws only that row.
 */
package com.solbenex.cofe.ui.branch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branch2.BranchFilters
import app.branch2.ControlType
import app.branch2.FilterOption
import app.ui.binding2.BranchFiltersCheckboxLabelBinding
import app.ui.binding2.ItemBranchFiltersToggleBinding
import com.solbenex.cofe.ui.branch.BranchTextProvider
import com.telvinia.core.ext.replaceWhere

class BranchFilterAdapter(
    filters: List<BranchFilters>,
    private val branchResourceProvider: BranchTextProvider,
    private var onClicked: (BranchFilters, Boolean, FilterOption) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var filters: List<BranchFilters> = filters

    fun updateFilters(filters: List<BranchFilters>) {
        this.filters = filters
        notifyDataSetChanged()
    }

    fun updateFilter(branchFilters: BranchFilters) {
        // Groups are matched by id. An id that is not present leaves the list unchanged and posts
        // no update.
        val index = filters.indexOfFirst { it.id == branchFilters.id }
        if (index != -1) {
            filters = filters.replaceWhere(branchFilters) {
                it.id == branchFilters.id
            }
            // The payload is never read, because only the two-argument onBindViewHolder is
            // overridden, so the row is fully rebound.
            notifyItemChanged(index, branchFilters)
        }
    }

    override fun getItemCount(): Int = filters.size

    override fun getItemViewType(position: Int): Int {
        // The view type is the control type's number, which onCreateViewHolder maps back to a
        // holder class.
        return filters[position].filterType.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FilterViewHolder -> {
                holder.bind(filters[position])
            }

            is ExpandableFilterViewHolder -> {
                holder.bind(filters[position], branchResourceProvider)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than Toggle, CheckBox or MultiCheckBox throws
        // IllegalArgumentException when its row is created.
        return when (viewType) {
            ControlType.Toggle.type -> {
                FilterViewHolder(
                    ItemBranchFiltersToggleBinding.inflate(
                        inflater,
                        parent,
                        false
                    ),
                    onClicked
                )
            }

            ControlType.CheckBox.type, ControlType.MultiCheckBox.type -> {
                ExpandableFilterViewHolder(
                    BranchFiltersCheckboxLabelBinding.inflate(
                        inflater,
                        parent,
                        false
                    ), onClicked
                )
            }

            else -> throw IllegalArgumentException("Can't find a view holder with type $viewType")
        }
    }
}
