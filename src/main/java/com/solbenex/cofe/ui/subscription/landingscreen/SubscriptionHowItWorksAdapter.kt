/*
 * Shows how-it-works steps in a RecyclerView. Each row inflates its own binding, and the entry at
 * each position goes to the holder's bind. updateItems replaces the whole list and redraws every
 * row.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SubscriptionHowItWorkItemBinding
import com.solbenex.cofe.ui.subscription.model.CommonContent

class SubscriptionHowItWorksAdapter(
    var subscriptionHowItWork: MutableList<CommonContent>,
) :
    RecyclerView.Adapter<SubscriptionHowItWorksViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubscriptionHowItWorksViewHolder {
        val view = SubscriptionHowItWorkItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // Unlike FAQ rows, these holders need no strings provider because they have no toggle
        // icons.
        return SubscriptionHowItWorksViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubscriptionHowItWorksViewHolder, position: Int) {
        holder.bind(subscriptionHowItWork[position])
    }

    override fun getItemCount(): Int = subscriptionHowItWork.size
    fun updateItems(subscriptionHowItWork: MutableList<CommonContent>) {
        // The list is kept by reference, not copied, so later edits the caller makes to it are
        // read directly.
        this.subscriptionHowItWork = subscriptionHowItWork
        notifyDataSetChanged()
    }
}
