/*
 * Draws one sent gift card row with its image, localized name, creation date, status label in a
 * matching color, and formatted amount. A tap on the card is forwarded to
 * GiftCardSelectedListener.onSentGiftCardClicked. The amount uses the currency of the country that
 * matches the card's currency id.
 */
package com.solbenex.ui.features.userprofile.giftcards.list.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.currency.CofeCurrency as Currency
import app.currency.CurrencyFormatter
import app.graphql.types.GiftCardStatus
import app.graphql2.GetGiftCardsForCustomerQuery
import app.ui.binding2.GiftCardSentItemBinding
import coil.load
import com.telvinia.country.CountryManager
import com.solbenex.R
import com.solbenex.helpers.LocalizedTextHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SentGiftCardViewHolder(val binding: GiftCardSentItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Passes the tapped card to the listener, which decides what happens next.
     */
    private fun onGiftCardClicked(
        giftCardSelected: GiftCardSelectedListener,
        giftCard: GetGiftCardsForCustomerQuery.SentGiftCard,
        view: View
    ) {
        giftCardSelected.onSentGiftCardClicked(giftCard)
    }


    fun bind(
        giftCard: GetGiftCardsForCustomerQuery.SentGiftCard,
        giftCardSelected: GiftCardSelectedListener,
        countryManager: CountryManager,
        currencyFormatter: CurrencyFormatter
    ) {
        // The image is loaded only when the localized label is not empty. Otherwise the row's image
        // is cleared.
        val localImage = LocalizedTextHelper.getLocalizedOptionLabel(itemView.context, giftCard.giftCard.imageUrl)
        if (localImage.isNotEmpty()) {
            binding.giftCardImageIv.load(localImage) {
            }
        } else {
            binding.giftCardImageIv.load(null as String?)
        }

        // The listener is set again on each bind and captures this card, so a recycled row reports
        // the card it now shows.
        binding.rootCard.setOnClickListener { view ->
            onGiftCardClicked(
                giftCardSelected,
                giftCard, view
            )
        }

        binding.nameTv.text = LocalizedTextHelper.getLocalizedOptionDetail(itemView.context, giftCard.giftCard.name)
        // The pattern matches a literal 'Z', so the time is read in UTC and shown in the device's
        // zone. parse throws if the text does not match.
        val inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val sdf = SimpleDateFormat(inputPattern, Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val date: Date = sdf.parse(giftCard.giftCard.created.toString())

        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date

        // Calendar months start at 0, hence the + 1. There is no zero padding, so day 5 in
        // Calendar month 2 shows as 5/3 before the year.
        binding.dateTv.text =
            calendar.get(Calendar.DAY_OF_MONTH).toString() + '/' + (calendar.get(Calendar.MONTH) + 1) + '/' +
                    calendar.get(Calendar.YEAR)

        // ACTIVE is labelled with the pending string. For any status not listed here, the else
        // branch sets nothing, so the row keeps whatever status text and color its view showed
        // before.
        when(giftCard.giftCard.status){
            GiftCardStatus.ACTIVE -> {
                binding.statusValueTv.text = itemView.context.getString(R.string.gift_cards_pending)
                binding.statusValueTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorRefunded))
            }
            GiftCardStatus.REDEEMED -> {
                binding.statusValueTv.text = itemView.context.getString(R.string.gift_cards_redeem)
                binding.statusValueTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.md_green_500))
            }
            GiftCardStatus.REVOKE -> {
                binding.statusValueTv.text = itemView.context.getString(R.string.gift_cards_revoke)
                binding.statusValueTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorRedLight))
            }
            GiftCardStatus.INACTIVE -> {
                binding.statusValueTv.text = itemView.context.getString(R.string.gift_cards_inactive)
                binding.statusValueTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_light_01))
            }
            else -> {}
        }

        // The amount is turned into text and parsed as Double, so non-numeric text throws
        // NumberFormatException.
        var amount: Double = giftCard.giftCard.amount.toString().toDouble()
        // The country's addressFormat is the value passed to the formatter as the currency.
        var currency: Currency = countryManager.findCountryByCurrencyId(giftCard.giftCard.currency.currencyFields.id).addressFormat
        var currencyFormatted = currencyFormatter.formatWithCurrency(amount, currency)
        binding.amountValueTv.text = currencyFormatted

    }
}
