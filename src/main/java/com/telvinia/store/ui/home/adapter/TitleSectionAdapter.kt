/*
 * Shows an ErrorSection as a single row, using a TitleViewHolder inflated from ErrorTitleBinding,
 * with no callbacks. Both the class and the holder's bind method it calls are internal.
 */
package com.telvinia.store.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ErrorTitleBinding
import app.sections.ErrorSection

internal class TitleSectionAdapter(private val section: ErrorSection) : RecyclerView.Adapter<TitleViewHolder>() {
    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.bind(section)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ErrorTitleBinding.inflate(inflater, parent, false)
        return TitleViewHolder(binding)
    }

    /**
     * Always exactly one row.
     */
    override fun getItemCount(): Int = 1
}
