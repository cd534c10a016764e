/*
 * Wraps an inflated spacer layout as a holder with no binding logic.
 */
package com.telvinia.store.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.SpacerBinding

class EmptyViewHolder(binding: SpacerBinding): RecyclerView.ViewHolder(binding.root) {


}
