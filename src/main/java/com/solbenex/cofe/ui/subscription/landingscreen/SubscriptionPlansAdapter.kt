/*
 * Shows the customer's subscriptions through SubscriptionDetailViewHolder and routes taps on them.
 * A row of type HistoryBottomButton calls onSaveAmountClicked, and any other row passes its item
 * to onClicked.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemSubscriptionDetailBinding
import com.solbenex.cofe.ui.subscription.detail.SubscriptionDetailViewHolder
import com.solbenex.cofe.ui.subscription.model.MySubscriptionItem
import com.solbenex.cofe.ui.subscription.model.SubscriptionItemType

class SubscriptionPlansAdapter(
    private var plans: List<MySubscriptionItem>,
    private val onClicked: (MySubscriptionItem) -> Unit,
    private val onSaveAmountClicked: () -> Unit
) : RecyclerView.Adapter<SubscriptionDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SubscriptionDetailViewHolder(
        ItemSubscriptionDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) { onClicked(MySubscriptionItem(mySubscriptions = it)) }

    override fun onBindViewHolder(holder: SubscriptionDetailViewHolder, position: Int) {
        val item = plans[position]
        holder.bind(item.mySubscriptions)
        // The listener is set again on every bind, so a recycled holder routes taps for its
        // current row.
        holder.itemView.setOnClickListener {
            if (item.type == SubscriptionItemType.HistoryBottomButton) onSaveAmountClicked() else onClicked(item)
        }
    }

    override fun getItemCount() = plans.size

    fun updatePlans(plans: List<MySubscriptionItem>) {
        this.plans = plans
        notifyDataSetChanged()
    }
}
