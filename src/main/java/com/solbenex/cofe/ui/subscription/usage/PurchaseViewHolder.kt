/*
 * Fills a purchase row by copying an item's title, remarks and notes into three text views. Unlike
 * the redeem and refund rows, it takes no click callback.
 */
package com.solbenex.cofe.ui.subscription.usage

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SubscriptionUsagePurchaseBinding
import com.solbenex.cofe.ui.subscription.model.SubscriptionUsageItem

class PurchaseViewHolder(val binding: SubscriptionUsagePurchaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(usageItem: SubscriptionUsageItem) {
        binding.usageBrandTextView.text = usageItem.title
        binding.usageDateTextView.text = usageItem.remarks
        binding.usageCupsTextView.text = usageItem.notes
    }
}
