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
        // Without an else branch, a recycled view keeps the previous item's background when this
        // item has no colour; parseColor throws on a malformed string.
        if (item.data.hasBackgroundColor()) {
            binding.container.setBackgroundColor(Color.parseColor(item.data.backgroundColor))
        }
        // A new adapter and layout manager are built on every bind.
        binding.list.adapter = adapter
        binding.list.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
