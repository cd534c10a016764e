/*
 * Shows a list of branches in two row layouts and uses the layout resource id itself as the view
 * type. getItemViewType picks the closed layout for unavailable branches, onCreateViewHolder
 * inflates the matching binding and holder, and onBindViewHolder casts to that holder using the
 * same id. Both holders share the one click callback. The list is replaced as a whole through
 * submitBranches, which redraws every row.
 */
package com.solbenex.cofe.ui.choosebranch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branch2.Branch
import com.solbenex.R
import app.ui.binding2.ItemChooseBranchBinding
import app.ui.binding2.ItemChooseBranchClosedBinding

class BranchListAdapter(
    branches: List<Branch>,
    val onClicked: (branch: Branch) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable; assigning it directly does not notify the adapter, but submitBranches
     * does.
     */
    var branches: List<Branch> = branches

    override fun getItemCount(): Int {
        return branches.size
    }

    /**
     * Returning layout ids lets creation and binding match on the same constants, with no separate
     * type enum.
     */
    override fun getItemViewType(position: Int): Int {
        return if (branches[position].isUnavailable) {
            R.layout.item_choose_branch_closed
        } else {
            R.layout.item_choose_branch
        }
    }

    fun submitBranches(branches: List<Branch>) {
        this.branches = branches
        // Rebinds every row without item change animations, whatever changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any type not listed is skipped here, while onCreateViewHolder throws for it.
        when (holder.itemViewType) {
            R.layout.item_choose_branch -> {
                (holder as OpenBranchViewHolder).bind(branches[position])
            }
            R.layout.item_choose_branch_closed -> {
                (holder as ClosedBranchViewHolder).bind(branches[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_choose_branch -> {
                OpenBranchViewHolder(ItemChooseBranchBinding.inflate(inflater, parent, false), onClicked)
            }
            R.layout.item_choose_branch_closed -> {
                ClosedBranchViewHolder(ItemChooseBranchClosedBinding.inflate(inflater, parent, false), onClicked)
            }
            else -> throw IllegalArgumentException("Can't find a view holder with type $viewType")
        }
    }

}
