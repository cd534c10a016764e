/*
 * Shows a list of subscription usage items, picking one of three row layouts from each item's
 * type. getItemViewType maps the type to an integer, onCreateViewHolder inflates the holder for
 * that integer, and onBindViewHolder fills it from the item at the same position. The shared click
 * callback goes only to redeem and refund rows; purchase rows get none.
 */
package com.solbenex.cofe.ui.subscription.usage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SubscriptionUsagePurchaseBinding
import app.ui.binding2.SubscriptionUsageRedeemBinding
import app.ui.binding2.SubscriptionUsageRefundBinding
import com.solbenex.cofe.ui.subscription.model.SubscriptionUsageItem
import com.solbenex.cofe.ui.subscription.model.SubscriptionUsageType

class UsageAdapter(
    usageItems: List<SubscriptionUsageItem>,
    var onClicked: (SubscriptionUsageItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * updateItems replaces this list as a whole, and positions given by the RecyclerView index
     * into it.
     */
    var items: List<SubscriptionUsageItem> = usageItems

    companion object {
        const val VIEW_TYPE_REDEEM = 0
        const val VIEW_TYPE_PURCHASE = 1
        const val VIEW_TYPE_REFUND = 2
        const val VIEW_TYPE_UNKNOWN = -1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Unknown maps to -1, and onCreateViewHolder has no branch for that value, so a list holding
     * an Unknown item throws when that row is created.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            SubscriptionUsageType.Redeem -> VIEW_TYPE_REDEEM
            SubscriptionUsageType.Purchase -> VIEW_TYPE_PURCHASE
            SubscriptionUsageType.Refund -> VIEW_TYPE_REFUND
            SubscriptionUsageType.Unknown -> VIEW_TYPE_UNKNOWN
        }
    }

    fun updateItems(usageItems: List<SubscriptionUsageItem>) {
        items = usageItems
        // This tells the RecyclerView that any position may have changed, so every visible row is
        // rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class picks the branch, not the view type, and a holder that matches none
        // of the branches is left unbound.
        when (holder) {
            is RedeemViewHolder -> {
                holder.bind(items[position], onClicked)
            }
            is RefundViewHolder -> {
                holder.bind(items[position], onClicked)
            }
            is PurchaseViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_REDEEM -> RedeemViewHolder(
                SubscriptionUsageRedeemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_PURCHASE -> PurchaseViewHolder(
                SubscriptionUsagePurchaseBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_REFUND -> RefundViewHolder(
                SubscriptionUsageRefundBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            // Unknown usage entries have no layout
            else -> throw IllegalArgumentException("Unknown view type: $viewType"
            )
        }
    }
}
