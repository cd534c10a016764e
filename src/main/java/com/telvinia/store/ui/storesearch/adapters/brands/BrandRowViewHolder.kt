/*
 * Turns the row's embedded RecyclerView into a non-reversed horizontal strip of brands, attaching
 * a fresh BrandAdapter for the given list on each bind.
 */
package com.telvinia.store.ui.storesearch.adapters.brands

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductsList2Binding
import app.store.search.StoreSearchBrand

internal class BrandRowViewHolder(
    private val binding: ProductsList2Binding,
    private val onClicked: (StoreSearchBrand) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(items: List<StoreSearchBrand>) {
        binding.productsRecyclerView.apply {
            // Setting a new layout manager and adapter on every bind replaces the earlier ones, so
            // a recycled row shows only the latest list.
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            adapter = BrandAdapter(brands = items, onClicked = onClicked)
        }
    }
}
