/*
 * Provides exactly one row holding an inflated divider layout. The row carries no data, so binding
 * does nothing.
 */
package com.telvinia.store.ui.storesearch.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDividerBinding

class PlaceholderAdapter() : RecyclerView.Adapter<PlaceholderViewHolder>() {

    /**
     * Left empty because the divider layout has nothing per item to fill in.
     */
    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
        val binding = ItemDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceholderViewHolder(binding)
    }


    /**
     * Always one row, so the divider appears once wherever this adapter's rows are shown.
     */
    override fun getItemCount(): Int {
        return 1
    }

    private companion object {
        const val VIEW_TYPE = 1
    }
}
