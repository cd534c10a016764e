/*
 * Adapts a list of checkbox filter items into rows. Each row holder is built from an inflated
 * option layout and handed the same `onChecked` callback, and binding passes the item at that
 * position to the holder.
 */
package com.telvinia.store.ui.productfilter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.OptionCheckBinding
import app.filter.FilterCheckboxViewItem
import com.telvinia.store.ui.base.ItemListAdapter
import com.telvinia.store.ui.productfilter.viewholders.CheckBoxFilterViewHolder

internal class CheckboxItemAdapter(
    private val onChecked: (Int, Boolean) -> Unit
) : ItemListAdapter<CheckBoxFilterViewHolder, FilterCheckboxViewItem>() {
    override fun onBindViewHolder(holder: CheckBoxFilterViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CheckBoxFilterViewHolder {
        val binding = OptionCheckBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The adapter keeps no selection state. Check changes go to `onChecked` as an `Int` and a
        // `Boolean`, whatever the holder passes.
        return CheckBoxFilterViewHolder(binding, onChecked)
    }
}
