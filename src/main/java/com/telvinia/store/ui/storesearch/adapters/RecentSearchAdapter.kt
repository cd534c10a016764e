/*
 * Lists recent searches, one title row per entry, and reports a tapped entry to the caller through
 * onClicked.
 */
package com.telvinia.store.ui.storesearch.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleBinding
import app.store.search.StoreRecentSearch

/**
 * The items list is read-only here and no member replaces it, so showing different entries means
 * building a new adapter.
 */
class RecentSearchAdapter(
    private val items: List<StoreRecentSearch>,
    private val onClicked: (StoreRecentSearch) -> Unit) : RecyclerView.Adapter<RecentSearchViewHolder>() {

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        // The position stays within 0 until items.size because getItemCount returns that size.
        holder.bind(items[position])
    }

    /**
     * Each holder receives the shared onClicked when it is created, not at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        val binding = TitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecentSearchViewHolder(binding, onClicked)
    }


    override fun getItemCount(): Int {
        return items.size
    }
}
