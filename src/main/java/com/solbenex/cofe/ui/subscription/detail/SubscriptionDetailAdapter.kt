/*
 * Adapter that shows Subscription details with SubscriptionDetailViewHolder. The renew action is
 * handed to each holder once, at creation, so all holders share the same onRenewNowClicked and
 * bind only receives the item. updateDetails swaps the whole list and redraws all rows.
 */
package com.solbenex.cofe.ui.subscription.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemSubscriptionDetailBinding
import com.solbenex.cofe.ui.subscription.model.Subscription

internal class SubscriptionDetailAdapter(
    subscriptionDetails: List<Subscription>,
    private val onRenewNowClicked: (Subscription) -> Unit
) : RecyclerView.Adapter<SubscriptionDetailViewHolder>() {

    /**
     * Private, so updateDetails is the only way to change the rows after construction.
     */
    private var details: List<Subscription> = subscriptionDetails

    override fun onBindViewHolder(holder: SubscriptionDetailViewHolder, position: Int) {
        val subscriptionItem = details[position]
        holder.bind(subscriptionItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubscriptionDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SubscriptionDetailViewHolder(
            ItemSubscriptionDetailBinding.inflate(inflater, parent, false),
            onRenewNowClicked
        )
    }

    override fun getItemCount(): Int {
        return details.size
    }


    fun updateDetails(subscriptionDetails: List<Subscription>) {
        this.details = subscriptionDetails
        notifyDataSetChanged()
    }

}
