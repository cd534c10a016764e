/*
 * Binds one HorizontalCardItem into the plain horizontal card layout, loading its image with Coil
 * and filling title and subtitle. A tap on the card sends the item id to the shared onClicked
 * callback, tagged as LargeCardView.
 */
package com.telvinia.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feed.HomeComponentCallback
import app.feed.OrderComponentType
import app.home.binding.HorizontalCardBinding
import coil.load
import com.telvinia.ui.horizontalcardview.HorizontalCardItem

class CardHorizontalViewHolder(val binding: HorizontalCardBinding,
                               val onClicked: (HomeComponentCallback) -> Unit)
    : RecyclerView.ViewHolder(binding.root){

    fun bind(item: HorizontalCardItem) {
        binding.cardHorizontalImageView.load(item.image)
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle
        // The listener is replaced on every bind, so a recycled holder reports only the item it
        // currently shows.
        binding.card.setOnClickListener{
            onItemClicked(this, item, it)
        }
    }

    private fun onItemClicked(
        viewHolder: CardHorizontalViewHolder,
        item: HorizontalCardItem,
        it: View?
    ) {
        viewHolder.onClicked.invoke(
            HomeComponentCallback(
            item.id,
            type = OrderComponentType.LargeCardView
        )
        )
    }
}
