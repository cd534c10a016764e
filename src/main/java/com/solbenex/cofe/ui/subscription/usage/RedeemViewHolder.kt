/*
 * Fills a redeem row with an item's title, subtitle, remarks and notes, and makes the whole row
 * clickable.
 */
package com.solbenex.cofe.ui.subscription.usage

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SubscriptionUsageRedeemBinding
import com.solbenex.cofe.ui.subscription.model.SubscriptionUsageItem

class RedeemViewHolder(val binding: SubscriptionUsageRedeemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        usageItem: SubscriptionUsageItem,
        onClicked: (SubscriptionUsageItem) -> Unit
    ) {
        binding.usageBrandText.text = usageItem.title
        binding.usageBranchText.text = usageItem.subtitle
        binding.usageDateText.text = usageItem.remarks
        binding.usageCupsText.text = usageItem.notes

        // Each bind replaces the old listener, so a recycled row always reports the item it
        // currently shows.
        itemView.setOnClickListener {
            onClicked(usageItem)
        }
    }
}
