/*
 * Feeds a list of QuickLink items into a RecyclerView, inflating one HomeItemBinding per row and
 * handing every row the same click callback through its HomeItemViewHolder.
 */
package com.telvinia.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.HomeItemBinding
import app.feed.HomeComponentCallback
import app.feed.QuickLink

internal class HomeItemAdapter(
    private var item: List<QuickLink>,
    private val onClicked: (HomeComponentCallback) -> Unit,
) : RecyclerView.Adapter<HomeItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeItemViewHolder {
        val binding = HomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeItemViewHolder(binding, onClicked)
    }

    override fun onBindViewHolder(holder: HomeItemViewHolder, position: Int) {
        holder.bind(item[position])
    }

    /**
     * Swaps in the new list and redraws every row, because no per-item diff is computed.
     */
    fun updateItems(item: List<QuickLink>) {
        this.item = item
        notifyDataSetChanged()
    }

    override fun getItemCount() = item.size

}
