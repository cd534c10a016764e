/*
 * Fills one marketplace row with its title, checked state and image. The pick is reported through
 * the callback when the row is tapped and when the radio button is checked by touch.
 */
package com.telvinia.store.ui.home.marketplace

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.solbenex.R
import app.binding.MarketPlaceItemBinding
import model.MarketplaceViewItem

/**
 * ViewHolder used in [MarketplaceAdapter]
 */
internal class MarketplaceViewHolder(
    private val binding: MarketPlaceItemBinding,
    private val onClick: (value: MarketplaceViewItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MarketplaceViewItem) {
        binding.apply {
            titleTextview.text = item.title
            selectorRadioButton.isChecked = item.isSelected
            selectorRadioButton.setOnCheckedChangeListener { radioButton, isChecked ->
                if (radioButton.isPressed) {
                    if (isChecked) {
                        onClick.invoke(item)
                    }
                }
            }
            root.setOnClickListener { onClick.invoke(item) }
        }
        binding.imageMarketPlace.load(item.imageUrl) {
            placeholder(R.drawable.marketplace_placeholder)
        }
    }

}
