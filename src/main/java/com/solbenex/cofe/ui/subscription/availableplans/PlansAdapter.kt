/*
 * Shows plans in a RecyclerView with two row types chosen by each item's isActivePlan flag: active
 * plans use ActivePlanViewHolder, and all others use BasicPlanViewHolder. onBindViewHolder casts
 * each holder by its view type, so getItemViewType, onCreateViewHolder and onBindViewHolder must
 * agree on the two constants. The callbacks are passed to holders when the holders are created, so
 * reassigning a callback property affects only holders created after that.
 */
package com.solbenex.cofe.ui.subscription.availableplans

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemSubscriptionInactivePlansBinding
import app.ui.binding2.SubscriptionActivePlansBinding
import com.solbenex.cofe.ui.subscription.model.SubscriptionLandingItem

class PlansAdapter(
    var plans: List<SubscriptionLandingItem>,
    var onClicked: (SubscriptionLandingItem) -> Unit,
    var onRenewalPlanClicked: (SubscriptionLandingItem) -> Unit,
    var onWhatsIncludedClicked: (SubscriptionLandingItem) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VIEW_TYPE_BASIC = 0
        const val VIEW_TYPE_ACTIVE = 1
    }

    override fun getItemCount() = plans.size

    override fun getItemViewType(position: Int): Int =
        if (plans[position].isActivePlan) VIEW_TYPE_ACTIVE else VIEW_TYPE_BASIC

    /**
     * The whole list is replaced, so every row is redrawn. Assigning plans directly, without this
     * call, would leave the visible rows stale.
     */
    fun submitPlans(subscriptions: List<SubscriptionLandingItem>) {
        plans = subscriptions
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A view type other than the two constants binds nothing.
        when (holder.itemViewType) {
            VIEW_TYPE_BASIC -> (holder as BasicPlanViewHolder).bind(plans[position])
            VIEW_TYPE_ACTIVE -> (holder as ActivePlanViewHolder).bind(plans[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Unknown view types throw, since no layout exists for them.
        return when (viewType) {
            // Basic rows take no renewal callback; only active rows receive onRenewalPlanClicked.
            VIEW_TYPE_BASIC -> BasicPlanViewHolder(
                ItemSubscriptionInactivePlansBinding.inflate(inflater, parent, false),
                onClicked,
                onWhatsIncludedClicked
            )

            VIEW_TYPE_ACTIVE -> ActivePlanViewHolder(
                SubscriptionActivePlansBinding.inflate(inflater, parent, false),
                onClicked,
                onRenewalPlanClicked,
                onWhatsIncludedClicked
            )

            else -> throw IllegalArgumentException("Can't find a view holder with type $viewType")
        }
    }
}
