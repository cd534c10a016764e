/*
 * Adapter that lists SubscriptionQuickOrder brands through BrandViewHolder and passes the click
 * callback to each holder at bind time. The list starts from the constructor argument and is
 * replaced wholesale by updateBrands.
 */
package com.solbenex.cofe.ui.subscription.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SubscriptionBranchesBinding
import com.solbenex.cofe.ui.subscription.model.SubscriptionQuickOrder

class PlanBrandAdapter(
    subscriptionBrands: List<SubscriptionQuickOrder>,
    val onClicked: (SubscriptionQuickOrder) -> Unit
) : RecyclerView.Adapter<BrandViewHolder>() {

    /**
     * This list is public and mutable, but assigning it directly skips notifyDataSetChanged, so
     * updateBrands is the path that refreshes the rows on screen.
     */
    var brands: List<SubscriptionQuickOrder> = subscriptionBrands

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val subscriptionItem = brands[position]
        holder.bind(subscriptionItem, onClicked)
    }

    override fun getItemCount(): Int {
        return brands.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BrandViewHolder(
            SubscriptionBranchesBinding.inflate(inflater, parent, false)
        )
    }

    fun updateBrands(subscriptionBrands: List<SubscriptionQuickOrder>) {
        this.brands = subscriptionBrands
        // With no item-level change data, every visible row is rebound.
        notifyDataSetChanged()
    }
}
