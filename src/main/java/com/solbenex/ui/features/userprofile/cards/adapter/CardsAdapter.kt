/*
 * Shows each saved card's scheme, formatted last four digits and expiry, and in edit mode a delete
 * icon per row. enableEditMode and disableEditMode flip one flag and redraw every row. A tap on
 * the icon gives the card's id and last four digits to CardActionListener.onCardChanged.
 */
package com.solbenex.ui.features.userprofile.cards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payment.card.Card
import app.ui.binding2.ItemCardBinding
import com.solbenex.ui.features.userprofile.cards.CreditCardStringProvider

/** The saved cards; in edit mode each row shows a delete icon that hands the card to [listener]. */
class CardsAdapter(
    private val cards: List<Card>,
    private val listener: CardActionListener,
    private val formatter: CreditCardStringProvider,
) : RecyclerView.Adapter<CardsAdapter.CardViewHolder>() {

    /**
     * Shared by all rows and read at bind time, so a change needs the full redraw that setEditing
     * triggers.
     */
    private var isEditing = false

    class CardViewHolder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root)

    fun enableEditMode() = setEditing(true)

    fun disableEditMode() = setEditing(false)

    private fun setEditing(editing: Boolean) {
        isEditing = editing
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardViewHolder(ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) = with(holder.binding) {
        val card = cards[position]
        cardBrand.text = card.scheme
        cardNumber.text = formatter.formatLastFour(card.last4)
        // The month is padded to two digits and the year cut to its last two; for example, month 3
        // and year 2027 give 03/27.
        expiryDateValue.text = "%02d/%02d".format(card.expiryMonth, card.expiryYear % 100)
        deleteIcon.visibility = if (isEditing) View.VISIBLE else View.GONE
        // The listener is set even when the icon is hidden, but a GONE view receives no taps.
        deleteIcon.setOnClickListener { listener.onCardChanged(card.id, card.last4) }
    }
}
