/*
 * Shows search results as product rows through a ListAdapter. Each submitted list is diffed by
 * SearchResultDiffCallback, so only changed rows are rebound. Every row shares one price formatter
 * and one click callback. The last row is flagged so it can hide its divider.
 */
package com.telvinia.store.ui.storesearch.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ProductItem4Binding as SearchResultItemBinding
import app.store.search.StoreSearchResultViewItem
import com.telvinia.store.ui.home.PriceFormatter

class SearchResultAdapter(
    private val priceFormatHelper: PriceFormatter,
    private val onClicked: (StoreSearchResultViewItem) -> Unit) :
    androidx.recyclerview.widget.ListAdapter<StoreSearchResultViewItem, SearchResultViewHolder>(SearchResultDiffCallback) {

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        // isLast is true only for position itemCount - 1. For example, with 3 results, row 2 hides
        // its divider while rows 0 and 1 show it.
        holder.bind(currentList[position], (itemCount - 1) == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val binding = SearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchResultViewHolder(binding, priceFormatHelper, onClicked)
    }


    /**
     * Equals the size of the list most recently submitted.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }
}
