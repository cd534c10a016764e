/*
 * Shows a list of top-ups in two layouts: items whose isCustomType is true use
 * CustomTopUpViewHolder, and all others use FixedTopUpViewHolder. getItemViewType picks the type
 * per position, and onCreateViewHolder builds the matching holder. onBindViewHolder then
 * dispatches on the holder's class, passing the shared onClicked to both.
 */
package com.solbenex.cofe.ui.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.wallet.TopUp
import app.ui.binding2.WalletTopupCustomBinding
import app.ui.binding2.WalletTopupFixedBinding

class TopUpAdapter(var topUps: List<TopUp>, var onClicked: (TopUp) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = this.topUps.size

    /**
     * Example: a list of [custom, fixed] yields types 0 and 1, so position 0 inflates the custom
     * layout and position 1 the fixed one.
     */
    override fun getItemViewType(position: Int): Int = if (this.topUps[position].isCustomType()) VIEW_TYPE_CUSTOM_TOP_UP else VIEW_TYPE_FIXED_TOP_UP

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_CUSTOM_TOP_UP -> CustomTopUpViewHolder(WalletTopupCustomBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        VIEW_TYPE_FIXED_TOP_UP -> FixedTopUpViewHolder(WalletTopupFixedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> throw IllegalArgumentException("Unknown view type: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is CustomTopUpViewHolder -> holder.bind(this.topUps[position], this.onClicked)
        is FixedTopUpViewHolder -> holder.bind(this.topUps[position], this.onClicked)
        else -> throw IllegalArgumentException("Unknown view holder: $holder")
    }

    /**
     * Replaces the list and rebinds every row; view types are recomputed from the new list.
     */
    fun updateTopUps(topUps: List<TopUp>) {
        this.topUps = topUps
        this.notifyDataSetChanged()
    }

    companion object {
        const val VIEW_TYPE_CUSTOM_TOP_UP = 0
        const val VIEW_TYPE_FIXED_TOP_UP = 1
    }
}
