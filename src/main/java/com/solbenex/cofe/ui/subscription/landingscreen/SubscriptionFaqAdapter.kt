/*
 * Shows FAQ entries in a RecyclerView. Each holder gets its own inflated item binding, and each
 * entry goes to that holder's bind. updateItems swaps in a whole new list and redraws every row.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SubscriptionFaqItemBinding
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.model.CommonContent

class SubscriptionFaqAdapter(
    var subscriptionFaq: MutableList<CommonContent>,
    val subscriptionResourceProvider: SubscriptionStrings,
) :
    RecyclerView.Adapter<SubscriptionFaqViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionFaqViewHolder {
        val view = SubscriptionFaqItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // The strings provider is passed on so each holder can fetch the expand and collapse icons
        // itself.
        return SubscriptionFaqViewHolder(view, subscriptionResourceProvider)
    }

    override fun onBindViewHolder(holder: SubscriptionFaqViewHolder, position: Int) {
        holder.bind(subscriptionFaq[position])
    }

    override fun getItemCount(): Int = subscriptionFaq.size
    fun updateItems(subscriptionFaq: MutableList<CommonContent>) {
        // The list is held by reference rather than copied, so edits the caller makes to it later
        // change what the adapter reads.
        this.subscriptionFaq = subscriptionFaq
        // A full data-set refresh rebinds every visible row and runs no per-item change animation.
        notifyDataSetChanged()
    }
}
