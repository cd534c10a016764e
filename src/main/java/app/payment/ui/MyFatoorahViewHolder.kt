/*
 * Binds a payment row for a CardPaymentAction item. It sets the localized name, loads the icon
 * only when a URL is present, sets the radio icon from an equals comparison with the selected
 * method, and routes taps to the listener. The caller must supply the matching item type, because
 * the cast is unchecked.
 */
package app.payment.ui

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import payment.CardPaymentAction
import payment.PaymentMethod

import app.ui.binding2.MyFatoorahPaymentMethodBinding

import coil.imageLoader
import coil.request.ImageRequest

import com.solbenex.R
import com.solbenex.helpers.LocalizedTextHelper

import payment.adapter.PaymentMethodListener

class MyFatoorahViewHolder(val binding: MyFatoorahPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(

        listener: PaymentMethodListener,

        paymentMethodInterface: PaymentMethod,

        selectedPaymentMethodId: PaymentMethod,

        ) {

        // Any other PaymentMethod type throws ClassCastException here.
        val myFatoorahPaymentMethod =

            paymentMethodInterface as CardPaymentAction


        binding.myFatoorahPaymentNameTextView.setText(

            LocalizedTextHelper.getLocalizedNameText(

                itemView.context,

                myFatoorahPaymentMethod.paymentMethod.name

            )

        )



        val myFatoorahPaymentIconUrl = myFatoorahPaymentMethod.paymentMethod.imageUrl


        // A null or empty URL skips the request entirely and leaves the icon view as it was.
        if (!myFatoorahPaymentIconUrl.isNullOrEmpty()) {

            val iconView: ImageView = binding.myFatoorahPaymentIcon

            iconView.context.imageLoader.enqueue(

                ImageRequest.Builder(iconView.context)

                    .data(myFatoorahPaymentMethod.paymentMethod.imageUrl)

                    .target(iconView)

                    .build()

            )

        }


        // Setting the image in both branches resets any state carried over from a recycled row.
        if (selectedPaymentMethodId == paymentMethodInterface)

            binding.myFatoorahPaymentCheckboxImageView.setImageResource(R.drawable.ic_radiobutton_iconon)

        else

            binding.myFatoorahPaymentCheckboxImageView.setImageResource(R.drawable.ic_radiobutton_iconoff)

        binding.container.setOnClickListener{

            listener.onPaymentMethodRemoved(paymentMethodInterface)

        }

    }

}
