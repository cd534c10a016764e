/*
 * Provides an optional header row that holds a single title string.
 */
package com.solbenex.cofe.ui.branch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemBranchHeaderBinding

class TitleAdapter(var title: String = "") :
    RecyclerView.Adapter<TitleViewHolder>() {

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.bind(title)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TitleViewHolder = TitleViewHolder(
        ItemBranchHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int {
        // An empty title gives no row, so the header is hidden, while any non-empty title gives
        // exactly one row.
        return if (title.isNotEmpty()) 1 else 0
    }

    /**
     * notifyDataSetChanged also covers the row count switching between 0 and 1.
     */
    fun updateTitle(title: String) {
        this.title = title
        notifyDataSetChanged()
    }
}
