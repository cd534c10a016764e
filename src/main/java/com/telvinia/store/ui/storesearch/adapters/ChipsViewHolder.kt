/*
 * Wraps the inflated chips bar and passes each chip tap on to the adapter's callback.
 */
package com.telvinia.store.ui.storesearch.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.ChipsBarBinding
import com.telvinia.ui.widgets.chips.ChipItem

class ChipsViewHolder(
    private val binding: ChipsBarBinding,
    private val onClicked: (ChipItem) -> Unit) :
RecyclerView.ViewHolder(binding.root) {

    fun bindItems(items: List<ChipItem>) {
        // The chip listener's second argument is discarded, so only the tapped item reaches
        // onClicked.
        binding.chipsView.setChips(items, { item, _ -> onClicked(item) })
    }


}
