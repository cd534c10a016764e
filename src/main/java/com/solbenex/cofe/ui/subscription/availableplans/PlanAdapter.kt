/*
 * Backs a RecyclerView with a list of SubscriptionMenuItem, inflating one
 * SubscriptionMenuItemBinding per view holder and handing each row's drawing to
 * PlanViewHolder.bind. The list is a public var, and replacing it through updateItems redraws
 * every row.
 */
package com.solbenex.cofe.ui.subscription.availableplans

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.SubscriptionMenuItemBinding

import com.solbenex.cofe.ui.subscription.model.SubscriptionMenuItem

class PlanAdapter(
    var items: List<SubscriptionMenuItem>
) : RecyclerView.Adapter<PlanViewHolder>() {

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        return PlanViewHolder(
            SubscriptionMenuItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Reassigns the list and then calls notifyDataSetChanged, so all visible rows rebind;
     * assigning items directly does not notify the RecyclerView.
     */
    fun updateItems(items: List<SubscriptionMenuItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
