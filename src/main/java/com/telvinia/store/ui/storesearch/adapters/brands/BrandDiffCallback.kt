/*
 * Tells DiffUtil how to compare brands: two entries are the same item when their ids match, and
 * unchanged only when the whole objects are equal.
 */
package com.telvinia.store.ui.storesearch.adapters.brands

import androidx.recyclerview.widget.DiffUtil
import app.store.search.StoreSearchBrand

internal object BrandDiffCallback : DiffUtil.ItemCallback<StoreSearchBrand>() {

    override fun areItemsTheSame(oldItem: StoreSearchBrand, newItem: StoreSearchBrand): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: StoreSearchBrand, newItem: StoreSearchBrand): Boolean {
        return oldItem == newItem
    }
}
