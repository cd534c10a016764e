/*
 * Shows branch search results in a RecyclerView, inflating a BranchMenuSearchBinding for each row
 * and letting BranchViewHolder bind each result with the shared click callback. updateBranches
 * swaps in a whole new list.
 */
package com.solbenex.cofe.ui.branch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branch.MenuItem
import app.branch2.BranchSearchResults
import app.ui.binding2.BranchMenuSearchBinding

class BranchListAdapter(searchBranches: List<BranchSearchResults>, onClicked: (MenuItem) -> Unit) :
    RecyclerView.Adapter<BranchViewHolder>() {

    private var branches = searchBranches
    private var onClicked = onClicked

    override fun onBindViewHolder(holder: BranchViewHolder, position: Int) =
        holder.bind(branches[position], onClicked)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BranchViewHolder = BranchViewHolder(
        BranchMenuSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Replaces the list reference without diffing, so notifyDataSetChanged rebinds every visible
     * row.
     */
    fun updateBranches(searchResults: List<BranchSearchResults>) {
        branches = searchResults
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = branches.size
}
