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
     * Copies the component data into a CofeCard so the shared card view can render it.
     */
    fun bind(component: CardComponent) {
        component.data.let {
            // the sixth constructor argument keeps its default value
            val cofeCard = CofeCard(it.cardId, it.imageUrl, it.titleText, it.subtitle, it.descriptionText,
                footerIconList = it.footerIconList, tagList = it.tagList, availability = it.availability,
                statusText = it.statusText, statusLabel = it.statusLabel, statusColorCode = it.statusColorCode,
                ratingValue = it.ratingValue, branchInfo = it.branchInfo)
            // The rating text goes in through setDisplayText after construction, not as a
            // constructor argument.
            cofeCard.setDisplayText(it.ratingText)
            binding.cardView.bind(cofeCard, object : (String) -> Unit {
                override fun invoke(key: String) {
                    // The key comes from the card view at tap time, not from the component data.
                    onItemClicked.invoke(HomeComponentCallback(
                        key = key,
                        showOrderComponentType = OrderComponentType.Card))
                }
            })

        }
    }

}
