/*
 * Feeds a list of Reorder entries into a RecyclerView with CardItemBinding rows; every
 * ReorderViewHolder gets the same click callback, and updateItems replaces the list and redraws
 * all rows.
 */
package com.telvinia.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.CardItemBinding
import app.feed.HomeComponentCallback
import app.feed.Reorder as ReorderOrder

internal class ReorderAdapter(
    private var items: List<ReorderOrder>,
    private val onReorderClicked: (HomeComponentCallback) -> Unit,
) : RecyclerView.Adapter<ReorderViewHolder>() {

    /**
     * viewType is ignored because every row uses the same card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReorderViewHolder {
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReorderViewHolder(binding, onReorderClicked)
    }

    override fun onBindViewHolder(holder: ReorderViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun updateItems(items: List<ReorderOrder>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

}
