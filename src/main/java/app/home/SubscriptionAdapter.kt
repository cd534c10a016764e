/*
 * Shows account subscriptions as pager-style items in a RecyclerView. The adapter holds the click
 * callback and hands it to each holder on every bind, so a recycled holder always reports the item
 * it now shows.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbenex.cofe.ui.account.SubscriptionItem as AccountSubscription
import app.ui.binding2.AccountSubscriptionPagerBinding

class SubscriptionAdapter(
    private var subscriptionList: List<AccountSubscription>,
    private var onClicked: (AccountSubscription) -> Unit
) : RecyclerView.Adapter<SubscriptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        val binding = AccountSubscriptionPagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return SubscriptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return subscriptionList.size
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        val data = subscriptionList[position]
        holder.bind(data, onClicked)
    }

    fun updateSubscriptions(
        subscriptionList: List<AccountSubscription>
    ) {
        // Replaces the list reference and redraws every item; no per-item change set is computed.
        this.subscriptionList = subscriptionList
        notifyDataSetChanged()
    }
}
