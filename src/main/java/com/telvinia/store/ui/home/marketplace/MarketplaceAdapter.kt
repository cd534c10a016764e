/*
 * Builds one RecyclerView row per marketplace item. Each row inflates its own binding and gets a
 * holder that fills it and passes taps back through the click callback given to this adapter.
 */
package com.telvinia.store.ui.home.marketplace

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvinia.store.ui.base.ItemListAdapter
import app.binding.MarketPlaceItemBinding
import model.MarketplaceViewItem

/**
 * Displays various marketplaces [MarketplaceViewItem]
 */
internal class MarketplaceAdapter(
    private val onClick: (value: MarketplaceViewItem) -> Unit,
) : ItemListAdapter<MarketplaceViewHolder, MarketplaceViewItem>() {

    override fun onBindViewHolder(holder: MarketplaceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketplaceViewHolder {
        // The third argument is false because RecyclerView attaches row views to the parent
        // itself.
        val binding =
            MarketPlaceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MarketplaceViewHolder(binding, onClick)
    }

}
