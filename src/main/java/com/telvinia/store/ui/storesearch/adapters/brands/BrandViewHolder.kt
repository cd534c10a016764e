/*
 * Fills one brand card: the localized image loaded through Coil, the localized name as text, and a
 * click listener that reports this brand.
 */
package com.telvinia.store.ui.storesearch.adapters.brands

import androidx.recyclerview.widget.RecyclerView
import app.binding.BrandItemBinding
import coil.load
import com.telvinia.store.common.localization.localize
import app.store.search.StoreSearchBrand

internal class BrandViewHolder(
    private val binding: BrandItemBinding,
    private val onClicked: (StoreSearchBrand) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(brand: StoreSearchBrand) {
        // When the brand has no image, the safe call hands null to load.
        binding.brandImageView.load(brand.image?.localize())
        binding.brandText.text = brand.name.localize()
        // The listener is set on every bind, so a recycled view reports the brand it now shows.
        binding.root.setOnClickListener { onClicked(brand) }
    }
}
