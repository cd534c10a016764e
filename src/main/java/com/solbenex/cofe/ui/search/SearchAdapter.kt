/*
 * Shows a mixed list of search results made of branch rows and suggest-a-brand rows, chosen for
 * each item by its SearchItemType. getItemViewType maps each type to a constant,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder binds by holder class
 * using the callbacks passed to the constructor. submitSearchItems replaces the whole list and
 * redraws every row.
 */
package com.solbenex.cofe.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branch2.Branch
import app.ui.binding2.ItemSearchBinding
import app.ui.binding2.SearchSuggestBrandItemBinding

class SearchAdapter(
    var searchItems: List<SearchItem>,
    val onClicked: (Branch) -> Unit,
    val onViewAllClicked: (Branch) -> Unit,
    val onSuggestBrandClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both enum values are covered, so every item yields a view type that onCreateViewHolder
     * accepts.
     */
    override fun getItemViewType(position: Int) = when (searchItems[position].type) {
        SearchItemType.Default -> TYPE_DEFAULT
        SearchItemType.SuggestBrand -> TYPE_SUGGEST_BRAND
    }

    fun submitSearchItems(searchItems: List<SearchItem>) {
        this.searchItems = searchItems
        // Every row is rebound, with no item diffing and no change animations.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than the two constants throws IllegalArgumentException.
        return when (viewType) {
            TYPE_DEFAULT -> ItemSearchBinding.inflateWithParent(inflater, parent, false)
                .let { BranchViewHolder(it) }
            TYPE_SUGGEST_BRAND -> SearchSuggestBrandItemBinding.inflate(
                inflater,
                parent,
                false
            ).let { SearchResultViewHolder(it) }
            else ->  throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun getItemCount(): Int = searchItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A Default item must carry a branch, or requireNotNull throws; a SuggestBrand row needs
        // no branch and gets only its click callback.
        when (holder) {
            is BranchViewHolder ->
                holder.bind(
                    requireNotNull(searchItems[position].branch),
                    onClicked,
                    onViewAllClicked
                )
            is SearchResultViewHolder -> holder.bindClickListener(onSuggestBrandClicked)
        }
    }

    /**
     * These are the values getItemViewType returns and onCreateViewHolder switches on.
     */
    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_SUGGEST_BRAND = 1
    }
}
