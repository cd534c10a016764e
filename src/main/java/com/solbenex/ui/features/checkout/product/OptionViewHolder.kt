/*
 * Binds one option row with its name, price, selection background and an optional image, and
 * reports taps to onItemClicked with the option.
 */
package com.solbenex.ui.features.checkout.product

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.OptionItemBinding
import coil.load
import com.solbenex.R

/**
 * Option Item ViewHolder
 */
class OptionViewHolder(val binding: OptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(optionViewItem: OptionItem, onItemClicked: (OptionItem) -> Unit) {
        binding.optionNameTextView.text = optionViewItem.title
        binding.optionPriceTextView.text = optionViewItem.priceText

        when (optionViewItem.isSelected) {
            true -> {
                binding.root.setBackgroundResource(R.drawable.background_option_selected)
            }

            else -> {
                binding.root.setBackgroundResource(R.drawable.background_option_unselected)
            }
        }

        // The text views are enabled only for the selected option, so their enabled state follows
        // selection.
        binding.optionNameTextView.isEnabled = optionViewItem.isSelected
        binding.optionPriceTextView.isEnabled = optionViewItem.isSelected

        // The image view is hidden when hasImage is false, and loading runs only when it is true.
        binding.optionImageView.visibility = if (optionViewItem.hasImage) View.VISIBLE else View.GONE

        if (optionViewItem.hasImage) {
            binding.optionImageView.load(optionViewItem.imageUrl)
        }

        // The listener is replaced on each bind, so a reused row reports its current option.
        binding.root.setOnClickListener {
            onItemClicked(optionViewItem)
        }
    }
}
