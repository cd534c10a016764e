/*
 * Fills an ErrorTitleBinding from an ErrorSection: title text, title visibility and error message.
 */
package com.telvinia.store.ui.home.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ErrorTitleBinding
import app.sections.ErrorSection

class TitleViewHolder(val binding: ErrorTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    internal fun bind(item: ErrorSection) {
        binding.titleTextView.text = item.title
        // false sets the view to GONE, so a hidden title takes no space; its text is still
        // assigned.
        binding.titleTextView.isVisible = item.showTitle
        binding.errorTextView.text = item.errorMessage
    }
}
