/*
 * Holds the suggest-brand row of search results and forwards taps on its card view to a callback
 * passed to bindClickListener.
 */
package com.solbenex.cofe.ui.search

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SearchSuggestBrandItemBinding

class SearchResultViewHolder(val binding: SearchSuggestBrandItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindClickListener(onClicked: () -> Unit) {
        binding.contentCantFindCoffeeCardView.setOnClickListener { onClicked() }
    }
}
