/*
 * Binds an active-order component into a home row. A shimmer shows until the component reports it
 * is loaded. After that, the card shows the order's status label and icon. Taps on the card and on
 * its action button both go through dispatchTracking, which hands the order id to the owner's
 * onClick as an OrderTracking callback.
 */
package com.telvinia.home.presentation

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.HomeHeaderBinding
import app.feed.ActiveOrderComponent
import app.feed.HomeComponentCallback
import app.feed.OrderComponentType

class ActiveOrderViewHolder(
    val binding: HomeHeaderBinding,
    val onClick: (HomeComponentCallback) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(activeOrderComponent: ActiveOrderComponent) {
        // The card and the shimmer always take opposite visibility, but the branch below can still
        // hide the card after loading.
        binding.card.isVisible = activeOrderComponent.isLoaded()
        binding.shimmerSection.root.isVisible = !activeOrderComponent.isLoaded()

        activeOrderComponent.data.let {
            if (it.hasId) {
                binding.label.setText(it.orderStatusViewItem.title)
                binding.image.setImageResource(it.orderStatusViewItem.iconId)

                binding.card.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dispatchTracking(it.id)
                    }
                })

                binding.action.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dispatchTracking(it.id)
                    }
                })
            } else {
                // With no id there is no order to pass on, so the card stays hidden even once
                // loaded.
                binding.card.isVisible = false
            }
        }
    }

    /**
     * Both click listeners share this path, so card and action taps produce identical callbacks.
     */
    private fun dispatchTracking(key: String) {
        onClick.invoke(HomeComponentCallback(key, type = OrderComponentType.OrderTracking))
    }

}
