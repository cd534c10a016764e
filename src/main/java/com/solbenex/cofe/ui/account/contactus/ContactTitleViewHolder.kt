/*
 * Holds the header row and puts the given title string into its text view on each bind.
 */
package com.solbenex.cofe.ui.account.contactus

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemContactHeaderBinding

class ContactTitleViewHolder(val binding: ItemContactHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(title: String) {
        binding.textView.text = title
    }
}
