/*
 * Fills one RecyclerView row from a Subscription. bind writes its text fields into the views,
 * loads the cup icon and brand image with Coil, and reports renew-now clicks through
 * onRenewNowClicked. The renew button and remaining-cups note appear only when auto-renewal is
 * shown. Brand images go through a private Coil Target that sets the bitmap on success and a
 * placeholder on error.
 */
package com.solbenex.cofe.ui.subscription.detail

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.target.Target
import com.solbenex.R
import com.solbenex.cofe.ui.subscription.model.Subscription
import app.ui.binding2.ItemSubscriptionDetailBinding

class SubscriptionDetailViewHolder(
    val binding: ItemSubscriptionDetailBinding,
    val onRenewNowClicked: (Subscription) -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(detail: Subscription) {
        binding.subscribedCupsImageView.load(detail.typeIcon)
        binding.subscriptionNameTextView.text = detail.footer
        binding.maxCupPerDayTextView.text = detail.cupsText

        val isVisible = detail.autoRenewal.isShown
        binding.renewNowButton.isVisible = isVisible
        binding.remainingCupsCountDaysTextView.isVisible = isVisible

        binding.remainingCupsCountDaysTextView.text = detail.note
        // The banner is hidden only when the subscription is both redeemed and showing
        // auto-renewal; a redeemed item with auto-renewal hidden still shows it.
        binding.subscribedBannerContainer.isVisible = !(detail.isRedeemed && detail.autoRenewal.isShown)
        binding.subscribedCupsTextView.text = buildSpannedString {
            append(detail.header + " ")
            bold { append(detail.totalSaving + " ") }
            append(detail.typeLabel)
        }

        binding.remainingCupsTextView.text = detail.name
        // An empty brandCode skips loading and shows the placeholder directly; otherwise brandCode
        // is passed to Coil as the image data.
        if (detail.brandCode.isNotEmpty())
            binding.subscriptionImageView.load(detail.brandCode) {
                target(SubscriptionImageTarget(binding, binding))
            }
        else
            binding.subscriptionImageView.setImageResource(R.drawable.placeholder_subscription_item)

        // The listener is replaced on each bind, so a recycled holder reports the subscription it
        // currently shows.
        binding.renewNowButton.setOnClickListener {
            onRenewNowClicked.invoke(detail)
        }
    }

    private class SubscriptionImageTarget(private val bindingForError: ItemSubscriptionDetailBinding,
                                  private val bindingForSuccess: ItemSubscriptionDetailBinding) : Target {
        override fun onSuccess(result: Drawable) {
            // The cast expects Coil to deliver a BitmapDrawable.
            val bmp = (result as BitmapDrawable).bitmap
            bindingForSuccess.subscriptionImageView.setImageBitmap(bmp)
        }

        override fun onError(error: Drawable?) {
            bindingForError.subscriptionImageView.setImageResource(R.drawable.placeholder_subscription_item)
        }
    }
}
