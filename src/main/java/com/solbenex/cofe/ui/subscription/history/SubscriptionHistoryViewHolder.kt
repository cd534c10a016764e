/*
 * Fills one history row from a Subscription and reports taps on the row to a callback, passing the
 * subscription's id.
 */
package com.solbenex.cofe.ui.subscription.history

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.solbenex.cofe.ui.subscription.model.Subscription
import app.ui.binding2.ItemSubscriptionHistoryBinding

class SubscriptionHistoryViewHolder(
    val binding: ItemSubscriptionHistoryBinding,
    val onItemClicked: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind replaces the click listener, so a recycled row reports the id of the item bound to
     * it last; Coil loads the logo from brandCode.
     */
    fun bind(item: Subscription) = with(binding) {
        logoImageView.load(item.brandCode)
        titleTextView.text = item.name
        descriptionTextView.text = item.description
        activeDateTextView.text = item.memo
        expiredDateTextView.text = item.label
        totalSavingTextView.text = item.totalSaving
        remainingCupsTextView.text = item.badge
        container.setOnClickListener {
            onItemClicked.invoke(item.id)
        }
    }
}
