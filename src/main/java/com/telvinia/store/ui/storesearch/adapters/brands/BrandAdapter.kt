/*
 * Shows a fixed list of brands as brand cards inside a RecyclerView. Each new holder gets an
 * inflated brand item layout and the click callback, and binding gives it the brand at its
 * position. The item count and the bound data both come from the constructor list.
 */
package com.telvinia.store.ui.storesearch.adapters.brands

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.binding.BrandItemBinding
import app.store.search.StoreSearchBrand

internal class BrandAdapter(
    private val brands: List<StoreSearchBrand>,
    private val onClicked: (StoreSearchBrand) -> Unit,
) : ListAdapter<StoreSearchBrand, BrandViewHolder>(BrandDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        // The view is not attached to the parent here because RecyclerView adds item views itself.
        val binding = BrandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandViewHolder(binding, onClicked)
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.bind(brands[position])
    }

    override fun getItemCount(): Int {
        return brands.size
    }
}
