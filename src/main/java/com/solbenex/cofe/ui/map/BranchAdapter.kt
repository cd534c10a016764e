/*
 * Shows the branches as a RecyclerView list, inflating one branch card per row and passing each
 * card the same click and close callbacks when it is bound.
 */
package com.solbenex.cofe.ui.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branch2.Branch
import app.ui.binding2.CofeMapBranchBinding

class BranchAdapter(
    var branches: List<Branch>,
    var onClicked: (branch: Branch) -> Unit,
    var onCardClosed: () -> Unit
) : RecyclerView.Adapter<BranchViewHolder>() {

    override fun getItemCount() = branches.size

    override fun onBindViewHolder(holder: BranchViewHolder, position: Int) {
        holder.bind(branches[position], onClicked, onCardClosed)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchViewHolder {
        val view = CofeMapBranchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BranchViewHolder(view)
    }

    /**
     * Replaces the whole list and redraws every row, because no per-item difference is worked out;
     * the callbacks stay as they were.
     */
    fun updateBranches(branches: List<Branch>) {
        this.branches = branches
        notifyDataSetChanged()
    }
}
