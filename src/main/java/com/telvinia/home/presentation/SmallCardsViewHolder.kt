/*
 * Binds a horizontal row of small cards and shows the placeholder layout while the component is
 * not loaded. The list is not hidden in that state. A tap on a card is turned into a
 * HomeComponentCallback that carries the card's id and the SmallCardView type. The adapter and the
 * layout manager are replaced on every bind.
 */
package com.telvinia.home.presentation

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinia.ui.horizontalcardview.CardAdapter
import app.home.binding.ListBinding
import app.feed.HomeComponentCallback
import app.feed.OrderComponentType
import app.feed.SmallCardComponent

class SmallCardsViewHolder(
    private val binding: ListBinding,
    val onClick: (HomeComponentCallback) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SmallCardComponent) = with(binding) {
        val context = root.context
        val data = item.data.horizontalCard

        binding.smallCardsPlaceholderLayout.root.isVisible = !item.isLoaded()

        if (item.data.hasBackgroundColor()) {
            // Color.parseColor throws on an invalid string; without a colour the background
            // is cleared so a recycled view does not keep the previous one.
            binding.container.setBackgroundColor(Color.parseColor(item.data.backgroundColor))
        } else {
            binding.container.setBackgroundColor(Color.TRANSPARENT)
        }
        // Inside this lambda, item is the tapped card and shadows the bound component, so the id
        // sent belongs to the card. It does not come from the SmallCardComponent.
        val adapter = CardAdapter(
            cards = data,
            onClicked = { item ->
                onClick.invoke(
                    HomeComponentCallback(
                        id = item.id,
                        type = OrderComponentType.SmallCardView
                    )
                )
            })
        binding.list.adapter = adapter
        binding.list.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
