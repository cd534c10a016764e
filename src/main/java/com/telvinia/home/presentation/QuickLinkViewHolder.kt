/*
 * Binds a quick-link grid row: while the component is still loading, the footer is shown in place
 * of the list. Once loaded, the links appear in a four-column grid. Each bind builds a fresh
 * adapter and layout manager.
 */
package com.telvinia.home.presentation

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinia.home.adapter.HomeItemAdapter
import app.home.binding.ListWithFooterBinding
import app.feed.HomeComponentCallback
import app.feed.QuickLinkComponent

class QuickLinkViewHolder(
    val binding: ListWithFooterBinding,
    val onItemClicked: (HomeComponentCallback) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(quickLinkComponent: QuickLinkComponent) = with(binding) {
        val context: Context = root.context
        // The list and the footer are toggled from the same flag, so exactly one of them is
        // visible.
        binding.list.isVisible = quickLinkComponent.isLoaded()
        binding.footer.root.isVisible = !quickLinkComponent.isLoaded()
        val adapter = HomeItemAdapter(
            quickLinkComponent.data,
            onItemClicked
        )
        binding.list.adapter = adapter
        binding.list.layoutManager = GridLayoutManager(context, SPAN_COUNT)
    }

    companion object {
        private const val SPAN_COUNT = 4
    }
}
