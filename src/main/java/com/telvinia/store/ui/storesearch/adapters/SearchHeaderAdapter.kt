/*
 * Renders a single header row with a title and an optional underlined action label. A tap on that
 * label runs an optional callback.
 */
package com.telvinia.store.ui.storesearch.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActionTitleBinding
import app.store.search.StoreSearchHeader

class SearchHeaderAdapter(
    private val searchHeader: StoreSearchHeader,
    private val onClicked: (() -> Unit)? = null) : RecyclerView.Adapter<SearchHeaderViewHolder>() {

    /**
     * The adapter has only one row, so the position is ignored and the same header is always
     * bound.
     */
    override fun onBindViewHolder(holder: SearchHeaderViewHolder, position: Int) {
        holder.bind(searchHeader)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHeaderViewHolder {
        val binding = ActionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchHeaderViewHolder(binding, onClicked)
    }


    /**
     * Fixed at one row regardless of what the header contains.
     */
    override fun getItemCount(): Int {
        return 1
    }

    private companion object {
        const val VIEW_TYPE = 1
    }
}
