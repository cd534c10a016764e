/*
 * Shows a list of ProfileViewItem rows in a RecyclerView. Each row is inflated from the account
 * item layout and bound by ProfileItemViewHolder, which routes taps to the supplied callback.
 * setItems swaps in a whole new list.
 */
package com.solbenex.cofe.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.LayoutAccountItemBinding

class ProfileAdapter(
    profileItems: List<ProfileViewItem>,
    private val onClicked: ((ProfileViewItem) -> Unit)
) :
    RecyclerView.Adapter<ProfileItemViewHolder>() {

    private var items: List<ProfileViewItem> = profileItems

    override fun onBindViewHolder(holder: ProfileItemViewHolder, position: Int) {
        holder.bind(profileItem = items[position], onClicked = onClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileItemViewHolder {
        val binding = LayoutAccountItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ProfileItemViewHolder(binding)
    }

    fun setItems(profileItems: List<ProfileViewItem>) {
        items = profileItems
        // No diff is made between the old and new lists, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
