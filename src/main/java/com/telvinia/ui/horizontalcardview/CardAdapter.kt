/*
 * Feeds a RecyclerView with card rows: each holder is inflated from the card layout and given the
 * shared click handler, then filled from the cards list by position, and submitCards swaps the
 * whole list.
 */
package com.telvinia.ui.horizontalcardview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardItemBinding

class CardAdapter(
    var cards: List<HorizontalCardItem>,
    private var onClicked: (HorizontalCardItem) -> Unit,
) : RecyclerView.Adapter<CardViewHolder>() {

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(cards[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(
            CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClicked
        )
    }

    override fun getItemCount(): Int = cards.size

    fun submitCards(cards: List<HorizontalCardItem>) {
        this.cards = cards
        // Redraws every row, since no per-item difference is worked out.
        notifyDataSetChanged()
    }
}
