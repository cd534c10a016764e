/*
 * Holds only the divider's root view; the binding isn't stored because nothing is bound later.
 */
package com.telvinia.store.ui.storesearch.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDividerBinding

class PlaceholderViewHolder(
    binding: ItemDividerBinding) : RecyclerView.ViewHolder(binding.root)
