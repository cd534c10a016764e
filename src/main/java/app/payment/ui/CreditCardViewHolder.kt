/*
 * Binds a credit card payment row: the localized name, a remote icon loaded through Coil, and a
 * radio icon chosen by comparing the item with the selected method using equals. Tapping the
 * container passes the item to the listener's onPaymentMethodRemoved.
 */
package app.payment.ui

import androidx.recyclerview.widget.RecyclerView

import payment.CreditCardPaymentMethod
import payment.PaymentMethod

import app.ui.binding2.GooglePayViewBinding

import coil.imageLoader
import coil.request.ImageRequest

import com.solbenex.R
import com.solbenex.helpers.LocalizedTextHelper

import payment.adapter.PaymentMethodListener

class CreditCardViewHolder(val binding: GooglePayViewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        listener: PaymentMethodListener,
        paymentMethodInterface: PaymentMethod,
        selectedPaymentMethodId: PaymentMethod
    ) {
        // Throws ClassCastException if the adapter hands this holder any item that is not a
        // CreditCardPaymentMethod.
        val creditCardPaymentMethod =
            paymentMethodInterface as CreditCardPaymentMethod

        binding.creditText.setText(
            LocalizedTextHelper.getLocalizedNameText(
                itemView.context,
                creditCardPaymentMethod.paymentMethod.name
            )
        )

        binding.creditIconIv.let {
            it.context.imageLoader.enqueue(
                ImageRequest.Builder(it.context).data(creditCardPaymentMethod.paymentMethod.imageUrl).target(it).build()
            )
        }


        // Both branches set the image, so a recycled row never keeps a stale radio state.
        if (selectedPaymentMethodId == paymentMethodInterface)

            binding.googlePayCheckbox.setImageResource(R.drawable.ic_radiobutton_iconon)

        else

            binding.googlePayCheckbox.setImageResource(R.drawable.ic_radiobutton_iconoff)

        binding.container.setOnClickListener{

            listener.onPaymentMethodRemoved(paymentMethodInterface)

        }

    }

}
