/*
 * Fills a refund row with an item's title, subtitle, remarks and notes. It works the same way as
 * the redeem row but uses its own binding.
 */
package com.solbenex.cofe.ui.subscription.usage

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SubscriptionUsageRefundBinding
import com.solbenex.cofe.ui.subscription.model.SubscriptionUsageItem

class RefundViewHolder(val binding: SubscriptionUsageRefundBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        usageItem: SubscriptionUsageItem,
        onClicked: (SubscriptionUsageItem) -> Unit
    ) {
        binding.brandText.text = usageItem.title
        binding.branchText.text = usageItem.subtitle
        binding.dateText.text = usageItem.remarks
        binding.cupsText.text = usageItem.notes

        // Setting the listener on every bind replaces the earlier one, so clicks on a reused row
        // pass the current item.
        itemView.setOnClickListener {
            onClicked(usageItem)
        }
    }
}
