/*
 * Binds the search button row: it shows the given hint, and a tap reports a callback carrying only
 * the Search type.
 */
package com.telvinia.home.presentation

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.SearchButtonBinding
import app.feed.HomeComponentCallback
import app.feed.OrderComponentType

class SearchViewHolder(
    val binding: SearchButtonBinding,
    private val onClicked: (HomeComponentCallback) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: String) {
        binding.searchButton.setHint(item)
        binding.searchButton.setSearchClickListener(onClicked = {
            onClicked(
                HomeComponentCallback(
                    type = OrderComponentType.Search
                )
            )
        })
    }
}
