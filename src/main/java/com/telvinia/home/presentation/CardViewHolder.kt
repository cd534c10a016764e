/*
 * Builds a CofeCard from a CardComponent's data and binds it to the custom card view. The view
 * reports taps with a key string. That key is wrapped in a Card-type HomeComponentCallback and
 * passed to onItemClicked.
 */
package com.telvinia.home.presentation

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.CardBinding
import app.feed.CardComponent
import app.feed.HomeComponentCallback
import app.feed.OrderComponentType
import app.home.model.CofeCard

class CardViewHolder(
    private val binding: CardBinding,
    private val onItemClicked: (HomeComponentCallback) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A fresh CofeCard is built on every bind, so no card state carries over when the holder is
     * recycled.
     */
    fun bind(component: CardComponent) {
        component.data.let {
            // the sixth constructor argument keeps its default value
            val cofeCard = CofeCard(it.id, it.image, it.title, it.subtitle, it.description,
                footerIcons = it.footerIcons, tags = it.tag, branchAvailabilityStatus = it.branchAvailabilityStatus,
                branchAvailabilityText = it.branchAvailabilityText, statusDescription = it.statusDescription, statusColor = it.statusColor,
                rating = it.rating, branchInfoData = it.branchInfoData)
            // The rating text goes in through displayText after construction, not as a
            // constructor argument.
            cofeCard.displayText = it.ratingText
            // The callback id is whatever key the card view passes back; it is not read from the
            // component here.
            binding.cardView.bind(cofeCard, object : (String) -> Unit {
                override fun invoke(key: String) {
                    onItemClicked.invoke(HomeComponentCallback(
                        id = key,
                        type = OrderComponentType.Card))
                }
            })

        }
    }

}
