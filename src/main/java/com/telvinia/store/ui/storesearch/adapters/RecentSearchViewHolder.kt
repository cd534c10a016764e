/*
 * Shows one recent search's title and passes that search back when the row is tapped.
 */
package com.telvinia.store.ui.storesearch.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleBinding
import app.store.search.StoreRecentSearch

class RecentSearchViewHolder(
    private val binding: TitleBinding,
    private val onClicked: (StoreRecentSearch) -> Unit) :
RecyclerView.ViewHolder(binding.root) {

    fun bind(recentSearch: StoreRecentSearch) {
        binding.title.text = recentSearch.title
        // The listener is set again on every bind, so a recycled row reports the search it now
        // shows and not an earlier one.
        binding.root.setOnClickListener { handleClick(recentSearch, it)}
    }

    private fun handleClick(recentSearch: StoreRecentSearch, view: View) {
        // The tapped view is not used; only the search reaches the callback.
        onClicked(recentSearch)
    }
}
