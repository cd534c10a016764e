/*
 * Binds an empty-data card made of an icon loaded by Coil from a resource id, a message and a
 * button. Pressing the button reports a Card-type callback to onItemClicked.
 */
package com.telvinia.home.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.ButtonCardBinding
import coil.load
import app.feed.CardEmptyDataComponent
import app.feed.HomeComponentCallback
import app.feed.OrderComponentType

class ErrorCardViewHolder(
    private val binding: ButtonCardBinding,
    private val onItemClicked: (HomeComponentCallback) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(component: CardEmptyDataComponent) {
        component.data.let {
            // Coil's load extension on ImageView accepts a drawable resource id as well as URLs.
            binding.icon.load(it.imageResId)
            binding.label.setText(it.message)
            binding.button.setText(it.buttonTitle)

            binding.button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Only the card's state goes with the callback, with no key, so the receiver
                    // routes on the state alone.
                    onItemClicked.invoke(
                        HomeComponentCallback(
                            cardType = it.type,
                            type = OrderComponentType.Card
                        )
                    )

                }
            })
        }
    }
}
