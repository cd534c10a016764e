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

    /**
     * Exactly one of the tracking card and its placeholder is shown, chosen by isLoaded; a data
     * object without an id hides the card afterwards.
     */
    fun bind(activeOrderComponent: ActiveOrderComponent) {
        binding.orderTrackingCardView.isVisible = activeOrderComponent.isLoaded
        binding.activeOrderPlaceholderLayout.root.isVisible = !activeOrderComponent.isLoaded

        activeOrderComponent.data.let {
            if (it.hasId()) {
                binding.label.setText(it.statusViewItem.label)
                binding.image.setImageResource(it.statusViewItem.icon)

                // The card and the action button both open tracking with the same key, so either
                // tap behaves the same.
                binding.orderTrackingCardView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dispatchTracking(it.key)
                    }
                })

                binding.action.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dispatchTracking(it.key)
                    }
                })
            } else {
                // Without an id there is no key to dispatch, so the card is hidden even when
                // isLoaded is true and the placeholder stays hidden too.
                binding.orderTrackingCardView.isVisible = false
            }
        }
    }

    private fun dispatchTracking(key: String) {
        onClick.invoke(HomeComponentCallback(key, showOrderComponentType = OrderComponentType.OrderTracking))
    }

}
