/*
 * Supplies a RecyclerView adapter with a single row that holds a chips bar showing the whole chip
 * list. A tap on any chip is forwarded to the caller's callback.
 */
package com.telvinia.store.ui.storesearch.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChipsBarBinding
import com.telvinia.ui.widgets.chips.ChipItem

class ChipsAdapter(
    private val items: List<ChipItem>,
    private val onClicked: (ChipItem) -> Unit) : RecyclerView.Adapter<ChipsViewHolder>() {

    /**
     * Every bind hands the full chip list to the holder, whatever the position, because the
     * adapter has only one row.
     */
    override fun onBindViewHolder(holder: ChipsViewHolder, position: Int) {
        holder.bindItems(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipsViewHolder {
        val binding = ChipsBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChipsViewHolder(binding, onClicked)
    }


    /**
     * Fixed at one row even when items is empty; the chips bar then simply receives an empty list.
     */
    override fun getItemCount(): Int {
        return 1
    }

    private companion object {
        const val VIEW_TYPE = 1
    }
}
