/*
 * Shows a list of Subscription rows. Each view holder is inflated with the shared click callback,
 * which hands a String to the caller, and is bound to the item at its adapter position.
 */
package com.solbenex.cofe.ui.subscription.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbenex.cofe.ui.subscription.model.Subscription
import app.ui.binding2.ItemSubscriptionHistoryBinding

class SubscriptionHistoryAdapter(
    private var items: List<Subscription>,
    private val onItemClicked: (String) -> Unit
) : RecyclerView.Adapter<SubscriptionHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionHistoryViewHolder {
        return SubscriptionHistoryViewHolder(
            binding = ItemSubscriptionHistoryBinding.inflateWithParent(
                LayoutInflater.from(parent.context), parent, false
            ),
            onItemClicked = onItemClicked
        )
    }

    override fun onBindViewHolder(holder: SubscriptionHistoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun submitItems(items: List<Subscription>) {
        this.items = items
        // Every row is rebound because the whole list is replaced at once with no diff, so passing
        // an empty list clears all rows.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
}
