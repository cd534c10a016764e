/*
 * Binds the add-card row, whose only job is to forward taps to the listener's onAddCardClicked.
 */
package app.payment.ui

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.AddCreditCardBinding

import payment.adapter.PaymentMethodListener

class LocationViewHolder(val binding: AddCreditCardBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(listener: PaymentMethodListener) {
        binding.layout.setOnClickListener { listener.onAddCardClicked() }
    }
}
