package com.telvinia.home.presentation

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinia.home.adapter.ReorderAdapter
import app.home.binding.HomeContentBinding
import app.feed.HomeComponentCallback
import app.feed.ReorderComponent

class ReorderViewHolder(
    val binding: HomeContentBinding,
    val onItemClicked: (HomeComponentCallback) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(reorderComponent: ReorderComponent) = with(binding) {
        val context = root.context
        // Exactly one of the list and the placeholder is visible, depending on the load state.
        recyclerView.isVisible = reorderComponent.isLoaded()
        includedSection.root.isVisible = !reorderComponent.isLoaded()

        // The background is set when a colour is present and cleared otherwise, so a recycled holder
        // does not keep its old colour. parseColor throws IllegalArgumentException on an unparseable colour.
        if (reorderComponent.hasBackgroundColor()) {
            contentLayout.setBackgroundColor(Color.parseColor(reorderComponent.backgroundColor))
        } else {
            contentLayout.setBackgroundColor(Color.TRANSPARENT)
        }

        val adapter = ReorderAdapter(reorderComponent.data, onItemClicked)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
