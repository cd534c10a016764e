/*
 * Tells DiffUtil how to compare search results: identity by id, content by equality.
 */
package com.telvinia.store.ui.storesearch.adapters

import androidx.recyclerview.widget.DiffUtil
import app.store.search.StoreSearchResultViewItem

internal object SearchResultDiffCallback : DiffUtil.ItemCallback<StoreSearchResultViewItem>() {
    override fun areContentsTheSame(
        oldItem: StoreSearchResultViewItem,
        newItem: StoreSearchResultViewItem
    ): Boolean {
        // Any difference reported by equals makes DiffUtil rebind that row.
        return oldItem == newItem
    }

    /**
     * A matching id marks the same row. A changed price on an item with the same id therefore
     * becomes an update, not a removal plus an insertion.
     */
    override fun areItemsTheSame(
        oldItem: StoreSearchResultViewItem,
        newItem: StoreSearchResultViewItem) = (oldItem.id == newItem.id)
}
