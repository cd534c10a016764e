/*
 * Header adapter that shows the title as a single row, or shows no row when the title is empty.
 */
package com.solbenex.cofe.ui.account.contactus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemContactHeaderBinding

class ContactTitleAdapter(
    var title: String = ""
): RecyclerView.Adapter<ContactTitleViewHolder>() {
    override fun onBindViewHolder(holder: ContactTitleViewHolder, position: Int) {
        holder.bind(title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactTitleViewHolder {
        val holderView = ItemContactHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContactTitleViewHolder(holderView)
    }

    /**
     * Example: a title of "" gives 0 items, so no header is drawn; any non-empty title gives
     * exactly 1 row, bound at position 0.
     */
    override fun getItemCount(): Int = if (title.isNotEmpty()) 1 else 0
}
