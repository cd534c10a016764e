/*
 * Writes the given title string into the header text view of an inflated header row.
 */
package com.solbenex.cofe.ui.branch.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemBranchHeaderBinding

class TitleViewHolder(val binding: ItemBranchHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String) {
        binding.header.text = title
    }
}
