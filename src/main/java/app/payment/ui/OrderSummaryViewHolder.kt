/*
 * Binds a gift card row from an OrderPaymentMethod. It shows the localized name, the available
 * balance formatted with the currency's decimal places and label, an optional icon, and a radio
 * state. Unlike the other holders here, taps go to onPaymentMethodClicked. The input must be an
 * OrderPaymentMethod, or the cast throws.
 */
package app.payment.ui

import android.annotation.SuppressLint
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import payment.OrderPaymentMethod
import payment.PaymentMethod

import app.ui.binding2.GiftCardPaymentMethodBinding

import coil.imageLoader
import coil.request.ImageRequest

import com.solbenex.R
import com.solbenex.helpers.LocalizedTextHelper

import java.util.Locale

import payment.adapter.PaymentMethodListener

class OrderSummaryViewHolder(val binding: GiftCardPaymentMethodBinding) :

    RecyclerView.ViewHolder(binding.root) {


    /**
     * Suppresses Lint's CheckResult warning, because the Disposable returned by the Coil enqueue
     * call is ignored.
     */
    @SuppressLint("CheckResult")

    fun bind(

        listener: PaymentMethodListener,

        paymentMethodInterface: PaymentMethod,

        selectedPaymentMethods: PaymentMethod,

        ) {

        val giftCardPaymentMethod = paymentMethodInterface as OrderPaymentMethod

        binding.giftCardTextView.setText(

            LocalizedTextHelper.getLocalizedOptionDetail(

                itemView.context,

                giftCardPaymentMethod.giftCard.name

            )

        )

        // Despite its name, this value is the currency's count of decimal places, and it selects
        // the number format.
        val balance = giftCardPaymentMethod.giftCard.currency.currencyFields.decimalPlace

        // Locale.US fixes the decimal separator as a dot, so a two-place pattern prints 12.5 as
        // 12.50 rather than 12,50.
        binding.availableCreditsTextView.setText(

            itemView.context.getString(

                R.string.total_products_value,

                String.format(Locale.US,

                    LocalizedTextHelper.getLocalizedDecimalFormat(balance),

                    giftCardPaymentMethod.giftCard.amount.toString().toDouble())

               , LocalizedTextHelper.getLocalizedPrimaryLabel(itemView.context, giftCardPaymentMethod.giftCard.currency.currencyFields))

        )


        binding.giftCardCheckboxImageView.setImageResource(R.drawable.ic_radiobutton_iconoff)


        // The image URL first goes through the localized option label lookup, and an empty result
        // skips loading.
        val myFatoorahPaymentIconUrl = LocalizedTextHelper.getLocalizedOptionLabel(itemView.context, giftCardPaymentMethod.giftCard.imageUrl)

        if (myFatoorahPaymentIconUrl.isNotEmpty()) {

            val iconView: ImageView = binding.giftCardIcon

            iconView.context.imageLoader.enqueue(

                ImageRequest.Builder(iconView.context)

                    .data(myFatoorahPaymentIconUrl)

                    .target(iconView)

                    .build()

            )

        }


        if (selectedPaymentMethods == paymentMethodInterface)

            binding.giftCardCheckboxImageView.setImageResource(R.drawable.ic_radiobutton_iconon)

        else

            binding.giftCardCheckboxImageView.setImageResource(R.drawable.ic_radiobutton_iconoff)

        binding.giftCardLayout.setOnClickListener{

            listener.onPaymentMethodClicked(paymentMethodInterface)

        }

    }

}
