/*
 * Draws one received gift card as a two-sided flip card. The front shows the image and balance;
 * the back shows the code, message, remaining-balance progress, brand or accepted date, and
 * sender. The flip state is stored in the wrapper's isFlipped rather than in the view. So bind
 * first turns the recycled flip view to match that flag without animation, and a tap later toggles
 * the flag and animates. Amounts are formatted in the currency of the country found by the card's
 * currency id.
 */
package com.solbenex.ui.features.userprofile.giftcards.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.currency.CurrencyFormatter
import app.rewards.GiftCardReceivedWrapper
import app.ui.binding2.ItemViewGiftcardReceivedFragmentBinding
import coil.load
import com.telvinia.country.CountryManager
import com.solbenex.R
import com.solbenex.helpers.LocalizedTextHelper
import com.wajahatkarim3.easyflipview.EasyFlipView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GiftCardViewHolder(val binding: ItemViewGiftcardReceivedFragmentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The flag is toggled before the animation, so a later bind of this card on any recycled view
     * restores the same side.
     */
    private fun onCardFlipClicked(
        giftCard: GiftCardReceivedWrapper,
        holder: GiftCardViewHolder,
        view: View
    ) {
        giftCard.isFlipped = !giftCard.isFlipped
        // The duration is set again here because bind may have left it at 0 after a silent
        // correction.
        holder.binding.flipView.setFlipDuration(FLIP_DURATION)
        holder.binding.flipView.flipTheView()
    }

    fun bind(
        giftCards: List<GiftCardReceivedWrapper>,
        position: Int,
        countryManager: CountryManager,
        currencyFormatter: CurrencyFormatter
    ) {
        val backSide = binding.backSide
        val frontSide = binding.frontSide
        // Throws if position is outside the list, so the adapter's count and this list must agree.
        val giftCard = giftCards[position]


        // EDGE CASE: the recycled view shows its front side but this card is flipped, so turn it to the back without animation
        if (binding.flipView.currentFlipState == EasyFlipView.FlipState.FRONT_SIDE && giftCard.isFlipped) {
            // A zero duration makes the correction instant, so the user never sees a recycled card
            // turn over.
            binding.flipView.setFlipDuration(0)
            binding.flipView.flipTheView()
        }
        // EDGE CASE: the recycled view shows its back side but this card is not flipped, so turn it to the front without animation
        else if (binding.flipView.currentFlipState == EasyFlipView.FlipState.BACK_SIDE && !giftCard.isFlipped) {
            binding.flipView.setFlipDuration(0)
            binding.flipView.flipTheView()
        }

        // For Front Card View
        val localImage = LocalizedTextHelper.getLocalizedOptionLabel(binding.root.context, giftCard.receivedGiftCard.giftCard.imageUrl)
        // An empty localized label loads null, which clears any image left from the card this view
        // showed before.
        if (localImage.isNotEmpty()) {
            frontSide.giftCardImage.load(localImage) {
            }
        } else {
            frontSide.giftCardImage.load(null as String?)
        }

        val balance = giftCard.receivedGiftCard.giftCard.amount.toString()
        // The country's addressFormat is used as the currency for every amount on this card,
        // including the initial amount below.
        val currency = countryManager.findCountryByCurrencyId(giftCard.receivedGiftCard.giftCard.currency.currencyFields.id).addressFormat
        val balanceFormatted = currencyFormatter.formatWithCurrency(balance, currency)
        frontSide.balance.text = itemView.context.getString(R.string.gift_cards_balance, balanceFormatted)

        // For Back card view
        backSide.code.text = giftCard.receivedGiftCard.giftCard.code

        val messages = giftCard.receivedGiftCard.giftCard.message
        // The message layout shows only with a message, also on a recycled view.
        if (messages == null || messages.isEmpty()) {
            backSide.messageLayout.visibility = View.GONE
        } else {
            backSide.messageLayout.visibility = View.VISIBLE
            backSide.messageEdit.setText(giftCard.receivedGiftCard.giftCard.message)
        }

        backSide.availableAmountEdit.setText(balanceFormatted)

        // Both amounts are turned into text and parsed as Double, so any non-numeric text throws
        // NumberFormatException.
        val currentAmountValue = giftCard.receivedGiftCard.giftCard.amount.toString().toDouble()
        val initialAmount = giftCard.receivedGiftCard.giftCard.initialAmount.toString().toDouble()

        // Remaining share in percent: for example, 25 left of an initial 100 gives 25 * 100 / 100
        // = 25.0.
        backSide.progressBar.setProgress((currentAmountValue * 100 / initialAmount).toFloat())

        val brandLocalized = giftCard.receivedGiftCard.giftCard.brand
        val brandImageLocalized = giftCard.receivedGiftCard.giftCard.brand?.favicon

        // A null brand also gives a null favicon, so the logo container is hidden both when there
        // is no brand and when the brand has no icon.
        if (brandImageLocalized.isNullOrEmpty()) {
            backSide.vendorLogoContainer.visibility = View.GONE
        } else {
            backSide.vendorLogoContainer.visibility = View.VISIBLE
            backSide.brandLogo.load(brandImageLocalized) {
            }
        }

        backSide.initialAmount.text = currencyFormatter.formatWithCurrency(initialAmount, currency)

        // Each branch sets the visibility of brand name, accepted date and card name, so a
        // recycled view never keeps the layout of the card it showed before.
        if (brandLocalized != null) {
            backSide.brandName.text = LocalizedTextHelper.getLocalizedOptionNote(itemView.context, brandLocalized.name)
            backSide.brandName.visibility = View.VISIBLE
            backSide.acceptedDate.visibility = View.GONE
            backSide.cardName.visibility = View.GONE
        } else {
            backSide.brandName.visibility = View.GONE

            val inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            val sdf = SimpleDateFormat(inputPattern, Locale.ENGLISH)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // The text is read in UTC but the Calendar uses the device's default zone, so a time
            // late in the UTC day can show as the next day in a zone ahead of UTC. parse throws if
            // the text does not match the pattern.
            val date: Date = sdf.parse(giftCard.receivedGiftCard.giftCard.redeemedOn.toString())

            val calendar: Calendar = Calendar.getInstance()
            calendar.time = date

            // Calendar months start at 0, hence the + 1. There is no zero padding, so day 5 in
            // Calendar month 2 prints as 5.3 before the year.
            backSide.acceptedDate.text = itemView.context.getString(
                R.string.gift_cards_accepted_on,
                calendar.get(Calendar.DAY_OF_MONTH).toString() + '.' + (calendar.get(Calendar.MONTH) + 1) + '.' +
                        calendar.get(Calendar.YEAR)
            )

            val cardName = LocalizedTextHelper.getLocalizedOptionDetail(itemView.context, giftCard.receivedGiftCard.giftCard.name)
            backSide.cardName.text = cardName

            backSide.acceptedDate.visibility = View.VISIBLE
            backSide.cardName.visibility = View.VISIBLE
        }

        // A card with no sender shows no name.
        backSide.senderNameEdit.setText(giftCard.receivedGiftCard.giftCard.sender?.let { it.firstName + " " + it.lastName })


        // The listener is replaced on every bind and captures this card, so a tap always toggles
        // the flag of the card the view now shows.
        binding.flipView.setOnClickListener { view -> onCardFlipClicked(giftCard, this, view) }
    }

    companion object {
        private const val SHORT_FLIP_DURATION = 100
        private const val FLIP_DURATION = 700
    }

}
