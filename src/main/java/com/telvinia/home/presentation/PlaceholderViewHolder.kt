/*
 * Wraps a shimmer grid layout as a row that has no bind step.
 */
package com.telvinia.home.presentation

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.ShimmerGridBinding

class PlaceholderViewHolder(binding: ShimmerGridBinding) : RecyclerView.ViewHolder(binding.root)
