/*
 * Always shows exactly one spacer row. The row is inflated without being attached to the parent,
 * and binding does nothing because the row holds no data.
 */
package com.telvinia.store.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SpacerBinding

class PlaceholderAdapter : RecyclerView.Adapter<EmptyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyViewHolder {
        val binding = SpacerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyViewHolder(binding)
    }

    override fun getItemCount() = ITEM_COUNT

    override fun onBindViewHolder(holder: EmptyViewHolder, position: Int) {

    }

    private companion object {
        const val ITEM_COUNT = 1
    }
}
