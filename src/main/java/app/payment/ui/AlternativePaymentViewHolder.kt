/*
 * Binds one alternative payment method row of a RecyclerView. It shows the method's localized
 * name, its subtext and a remote icon, marks the radio button when the item equals the selected
 * method, and forwards taps to the listener. The adapter must pass an AlternativePaymentMethod,
 * because bind casts without checking.
 */
package app.payment.ui

import androidx.recyclerview.widget.RecyclerView

import payment.AlternativePaymentMethod
import payment.PaymentMethod

import app.ui.binding2.SavedCardBinding

import coil.imageLoader
import coil.request.ImageRequest

import com.solbenex.R
import com.solbenex.helpers.LocalizedTextHelper

import payment.adapter.PaymentMethodListener

class AlternativePaymentViewHolder(val binding: SavedCardBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        listener: PaymentMethodListener,
        paymentMethodInterface: PaymentMethod,
        selectedPaymentMethodId: PaymentMethod
    ) {
        // Unchecked cast: any other PaymentMethod subtype throws ClassCastException here.
        val alternativePaymentMethod = paymentMethodInterface as AlternativePaymentMethod

        binding.cardType.setText(
            LocalizedTextHelper.getLocalizedNameText(
                itemView.context,
                alternativePaymentMethod.paymentMethod.name
            )
        )

        binding.myFatoorahPaymentIcon.let {
            // Coil loads the image asynchronously into the view, and the URL is passed as is.
            it.context.imageLoader.enqueue(
                ImageRequest.Builder(it.context).data(alternativePaymentMethod.paymentMethod.imageUrl).target(it).build()
            )
        }

        binding.cardDetails.setText( alternativePaymentMethod.paymentMethod.subText)

        if(selectedPaymentMethodId == paymentMethodInterface)
            binding.paymentCheckbox.setImageResource(R.drawable.ic_radiobutton_iconon)
        else
            binding.paymentCheckbox.setImageResource(R.drawable.ic_radiobutton_iconoff)


        // Each rebind replaces the previous click listener, so a recycled row reports only the
        // item it currently shows.
        binding.paymentContainer.setOnClickListener{
            listener.onPaymentMethodRemoved(paymentMethodInterface)
        }

    }

}
