/*
 * Fills a card row with a past order's note, brand icon and subtotal. A tap on the card reports a
 * Reorder-type HomeComponentCallback holding the order id, the brand name and the fulfillment
 * type.
 */
package com.telvinia.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.CardItemBinding
import coil.load
import app.feed.HomeComponentCallback
import app.feed.HomeReorderDataHolder
import app.feed.OrderComponentType
import app.feed.Reorder as ReorderOrder

internal class ReorderViewHolder(
    val binding: CardItemBinding,
    val onReorderClicked: (HomeComponentCallback) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private fun onReorderClick(reorder: ReorderOrder, view: View) {
        onReorderClicked(
            HomeComponentCallback(
                id = reorder.id,
                type = OrderComponentType.Reorder,
                reorderDataHolder = HomeReorderDataHolder(
                    reorder.getBrandName(),
                    reorder.fulfillmentType,
                ),
            )
        )
    }

    fun bind(reorder: ReorderOrder) {
        binding.subtitle.text = reorder.note
        binding.icon.load(reorder.getBrandCode())
        binding.price.text = reorder.subtotal
        // Each bind replaces the listener, so the lambda captures the order now shown rather than
        // one from an earlier bind of this recycled holder.
        binding.card.setOnClickListener { onReorderClick(reorder, it) }
    }
}
