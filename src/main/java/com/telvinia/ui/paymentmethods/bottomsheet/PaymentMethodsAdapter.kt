/*
 * Feeds a RecyclerView of payment method items. It maps each item's concrete class to a view type,
 * inflates a matching binding and view holder for that type, then binds the item after casting it
 * to that class. Every holder gets the same onClicked callback. Callers replace the whole list
 * through updatePaymentMethods, which rebinds everything.
 */
package com.telvinia.ui.paymentmethods.bottomsheet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ImageLabelBinding
import app.ui.binding.RadioRowBinding
import app.ui.binding.RadioTextBinding

import com.telvinia.core.presentation.UnknownViewHolderException

import payment.method.ui.CardViewHolder
import payment.method.ui.OptionViewHolder
import payment.method.ui.PaymentViewHolder

class PaymentMethodsAdapter(
    private var paymentMethods: List<PaymentMethodItem>,
    private val onClicked: (PaymentMethodItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Creates view holder for displaying adding new card option
     */
    private fun createAddCardViewHolder(parent: ViewGroup): OptionViewHolder {
        val viewBinding = ImageLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(viewBinding, onClicked)
    }

    /**
     * Creates view holder for displaying card option
     */
    private fun createCardInfoViewHolder(parent: ViewGroup): CardViewHolder {
        val viewBinding = RadioTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(viewBinding, onClicked)
    }

    /**
     * Creates view holder for displaying payment option
     */
    private fun createPaymentInfoViewHolder(parent: ViewGroup): PaymentViewHolder {
        val viewBinding = RadioRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentViewHolder(viewBinding, onClicked)
    }

    override fun getItemCount(): Int = paymentMethods.size

    override fun getItemViewType(position: Int): Int {
        // PaymentMethodItem is sealed, so a new item class needs its own branch here.
        return when (paymentMethods[position]) {
            is PaymentInfoViewItem -> VIEW_TYPE_PAYMENT_INFO
            is AddCardViewItem -> VIEW_TYPE_ADD_CARD
            is CardInfoViewItem -> VIEW_TYPE_CARD_INFO
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePaymentMethods(items: List<PaymentMethodItem>) {
        // The list is stored as given, so rows show whatever that list holds when they are bound.
        paymentMethods = items
        // There is no diffing, so every visible row is rebound and item animations are lost; the
        // lint suppression above covers this.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = paymentMethods[position]

        // The casts depend on getItemViewType and onCreateViewHolder pairing each item class with
        // its holder, or a ClassCastException is thrown. For example, a PaymentInfoViewItem gives
        // type 3, which creates a PaymentViewHolder, so it is bound through the first branch.
        when (holder) {
            is PaymentViewHolder -> holder.bind(item as PaymentInfoViewItem)
            is OptionViewHolder -> holder.bind(item as AddCardViewItem)
            is CardViewHolder -> holder.bind(item as CardInfoViewItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the three constants from getItemViewType should reach here; any other value throws
        // UnknownViewHolderException.
        return when (viewType) {
            VIEW_TYPE_ADD_CARD -> createAddCardViewHolder(parent)
            VIEW_TYPE_CARD_INFO -> createCardInfoViewHolder(parent)
            VIEW_TYPE_PAYMENT_INFO -> createPaymentInfoViewHolder(parent)
            else -> throw UnknownViewHolderException(viewType)
        }
    }

    /**
     * These values only need to be distinct from each other.
     */
    companion object {
        private const val VIEW_TYPE_ADD_CARD = 1
        private const val VIEW_TYPE_CARD_INFO = 2
        private const val VIEW_TYPE_PAYMENT_INFO = 3
    }
}
