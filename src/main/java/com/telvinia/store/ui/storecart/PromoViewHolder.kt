/*
 * Shows a promo row: bind gives the promo price to the snippet view, and a tap on the snippet
 * calls the adapter's promo callback.
 */
package com.telvinia.store.ui.storecart

import androidx.recyclerview.widget.RecyclerView
import app.binding.TabbyBinding
import app.cart.StoreCartPromo

class PromoViewHolder(
    private val binding: TabbyBinding,
    private val onClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(promo: StoreCartPromo) {
        with(binding.snippet) {
            setPrice(promo.price)
            setOnClickListener { onClicked() }
        }
    }
}
