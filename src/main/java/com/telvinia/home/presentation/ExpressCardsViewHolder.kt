package com.telvinia.home.presentation

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinia.home.adapter.HorizontalCardListAdapter as ExpressCardAdapter
import app.home.binding.ListSectionBinding
import app.feed.HomeComponentCallback
import app.feed.LargeCardComponent

class ExpressCardsViewHolder(
    val binding: ListSectionBinding,
    private val onItemClicked: (HomeComponentCallback) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LargeCardComponent) = with(binding) {
        val context = root.context
        // The list itself is not hidden while loading, so the placeholder is shown on top of the
        // list.
        binding.expressCardsPlaceholderLayout.root.isVisible = !item.isLoaded()

        val adapter = ExpressCardAdapter(item.data.horizontalCard, onItemClicked)
        // When this item has no colour, the background is cleared so a recycled view does not keep
        // the previous item's; parseColor throws on a malformed string.
        if (item.data.hasBackgroundColor()) {
            binding.container.setBackgroundColor(Color.parseColor(item.data.backgroundColor))
        } else {
            binding.container.setBackgroundColor(Color.TRANSPARENT)
        }
        // A new adapter and layout manager are built on every bind.
        binding.list.adapter = adapter
        binding.list.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
