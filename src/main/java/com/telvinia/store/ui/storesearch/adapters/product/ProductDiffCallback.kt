/*
 * Compares search products for DiffUtil: same item when the ids are equal, same content only when
 * the objects are equal, so a product that keeps its id but differs otherwise counts as changed in
 * place.
 */
package com.telvinia.store.ui.storesearch.adapters.product

import androidx.recyclerview.widget.DiffUtil
import app.store.search.StoreSearchProduct

internal object ProductDiffCallback : DiffUtil.ItemCallback<StoreSearchProduct>() {

    override fun areItemsTheSame(oldItem: StoreSearchProduct, newItem: StoreSearchProduct): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: StoreSearchProduct, newItem: StoreSearchProduct): Boolean {
        return oldItem == newItem
    }
}
