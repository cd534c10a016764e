/*
 * Shows a fixed list of received gift card wrappers in a RecyclerView, with one GiftCardViewHolder
 * per row. Each bind passes the whole list, the row position and the country and currency helpers
 * to the holder, which picks out its own card. The list is read as given and is never changed
 * here.
 */
package com.solbenex.ui.features.userprofile.giftcards.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.currency.CurrencyFormatter
import app.rewards.GiftCardReceivedWrapper
import app.ui.binding2.ItemViewGiftcardReceivedFragmentBinding
import com.telvinia.country.CountryManager

class GiftCardAdapter(
    val giftCards: List<GiftCardReceivedWrapper>,
    val countryManager: CountryManager,
    val currencyFormatter: CurrencyFormatter
) : RecyclerView.Adapter<GiftCardViewHolder>() {

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        // The holder indexes the list with this position, so the position must be below
        // giftCards.size, which getItemCount reports.
        holder.bind(this.giftCards, position, countryManager, currencyFormatter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val binding = ItemViewGiftcardReceivedFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return giftCards.size
    }

}
