/*
 * Shows a fixed list of sent gift cards in a RecyclerView. Each row's holder gets its own card,
 * the selection listener and the currency helpers, and reports taps back through that listener.
 */
package com.solbenex.ui.features.userprofile.giftcards.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.currency.CurrencyFormatter
import app.graphql2.GetGiftCardsForCustomerQuery
import app.ui.binding2.GiftCardSentItemBinding
import com.telvinia.country.CountryManager

class SentGiftCardAdapter(
    val giftCards: List<GetGiftCardsForCustomerQuery.SentGiftCard>,
    var giftCardSelected: GiftCardSelectedListener,
    val countryManager: CountryManager,
    val currencyFormatter: CurrencyFormatter
) : RecyclerView.Adapter<SentGiftCardViewHolder>() {

    override fun onBindViewHolder(holder: SentGiftCardViewHolder, position: Int) {
        // giftCardSelected is a var that is read again on each bind, so if it is replaced, only
        // rows bound afterwards report to the new listener.
        holder.bind(giftCards[position], giftCardSelected, countryManager, currencyFormatter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SentGiftCardViewHolder {
        val binding = GiftCardSentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SentGiftCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return giftCards.size
    }

}
