/*
 * Lists branch cards: each row is a BranchCardViewHolder bound to the BranchItem at its position,
 * and each holder gets the adapter's onClicked callback.
 */
package com.solbenex.cofe.ui.branch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branch2.BranchItem
import app.ui.binding2.BranchItemBinding
import com.solbenex.cofe.ui.branch.BranchCardViewHolder

class BranchAdapter(var branches: List<BranchItem>, var onClicked: (BranchItem) -> Unit) :
    RecyclerView.Adapter<BranchCardViewHolder>() {

    override fun onBindViewHolder(holder: BranchCardViewHolder, position: Int) {
        holder.bind(branches[position])
    }

    override fun getItemCount(): Int = branches.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The holder receives the onClicked value current at creation, so reassigning onClicked
        // later reaches only holders created afterwards.
        return BranchCardViewHolder(BranchItemBinding.inflate(inflater, parent, false), onClicked)
    }

    /**
     * Keeps a copy of the given list, so later changes to the caller's list don't appear until the
     * next call, then redraws every row.
     */
    fun updateBranches(branches: List<BranchItem>) {
        this.branches = branches.toList()
        notifyDataSetChanged()
    }
}
