/*
 * Binds one option set row. The title, the limit subtitle, and an error line with its icon come
 * straight from the OptionSetViewItem. The options are drawn by a nested RecyclerView. Each update
 * builds a fresh OptionsAdapter over the item's options. Every option tap is reported together
 * with the set held in optionSet at that moment, so the callback learns both the set and the
 * option.
 */
package com.solbenex.ui.features.checkout.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemOptionsBinding
import app.ui.binding2.OptionItemBinding

/**
 * One option set: its title, limits, error and the list of its options.
 */
class OptionSetViewHolder(private val binding: ItemOptionsBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the set last given to update. The option click lambda reads this field when tapped
     * instead of capturing the item, so a tap reports the newest set even after update is called
     * without bind.
     */
    private var optionSet = OptionSetViewItem()
    /**
     * Starts as a no-op, so taps before bind do nothing; bind replaces it.
     */
    private var onOptionClicked: (OptionSetViewItem, OptionItem) -> Unit = { _, _ -> }

    init {
        // The nested list gets its layout manager once here; only its adapter is swapped on each
        // update.
        binding.optionsRecycler.layoutManager = LinearLayoutManager(binding.root.context)
    }

    fun bind(item: OptionSetViewItem, onOptionClicked: (OptionSetViewItem, OptionItem) -> Unit) {
        this.onOptionClicked = onOptionClicked
        update(item)
    }

    /**
     * Can be called on its own to refresh a row, keeping the click callback from the last bind.
     * The error text and its icon become visible only when hasError is true.
     */
    fun update(item: OptionSetViewItem) {
        optionSet = item
        binding.optionSetTitle.text = item.label
        binding.optionSetLimit.text = item.subtitle
        binding.optionsLimitError.text = item.errorText
        binding.optionsLimitError.isVisible = item.hasError
        binding.optionsLimitImage.isVisible = item.hasError
        // A new adapter on every update makes the nested list redraw all options from scratch.
        binding.optionsRecycler.adapter = OptionsAdapter(item.options) { onOptionClicked(optionSet, it) }
    }

    private class OptionsAdapter(
        private val options: List<OptionItem>,
        private val onClicked: (OptionItem) -> Unit
    ) : RecyclerView.Adapter<OptionViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            OptionViewHolder(OptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = options.size

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) = holder.bind(options[position], onClicked)
    }
}
