/*
 * Binds a row in the cash item layout for a CardPaymentMethod item. It shows only the localized
 * name and a radio icon set by an equals check against the selected method, and it loads no image.
 * Taps pass the item to onPaymentMethodRemoved.
 */
package app.payment.ui

import androidx.recyclerview.widget.RecyclerView

import payment.CardPaymentMethod
import payment.PaymentMethod

import app.ui.binding2.PaymentMethodCashItemBinding

import com.solbenex.R
import com.solbenex.helpers.LocalizedTextHelper

import payment.adapter.PaymentMethodListener

class PaymentMethodViewHolder(val binding: PaymentMethodCashItemBinding) :

    RecyclerView.ViewHolder(binding.root) {

    fun bind(

        listener: PaymentMethodListener,

        paymentMethodInterface: PaymentMethod,

        selectedPaymentMethod: PaymentMethod,

        ) {

        // Unchecked cast: any other PaymentMethod subtype throws ClassCastException.
        val cashPaymentMethod = paymentMethodInterface as CardPaymentMethod

        binding.cashText.setText(


            LocalizedTextHelper.getLocalizedNameText(

                itemView.context,

                cashPaymentMethod.paymentMethod.name

            )

        )

        if(selectedPaymentMethod == paymentMethodInterface)

            binding.cashCheckbox.setImageResource(R.drawable.ic_radiobutton_iconon)

        else

            binding.cashCheckbox.setImageResource(R.drawable.ic_radiobutton_iconoff)

        // The listener is replaced on every bind, so it always captures the current item.
        binding.container.setOnClickListener{

            listener.onPaymentMethodRemoved(paymentMethodInterface)

        }

    }

}
