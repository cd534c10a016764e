/*
 * Binds one subscription offer to a recycled list row by loading the offer image through Coil, or
 * showing a placeholder, and filling the name, prices, description and disclaimer text. The
 * pending image request is kept in a field so that each new bind cancels the previous load before
 * starting its own. The buy button passes the bound item to the callback given to bind.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SubscriptionLandingItemBinding
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import com.solbenex.R
import com.solbenex.cofe.ui.subscription.model.SubscriptionLandingItem

class SubscriptionViewHolder(
    val binding: SubscriptionLandingItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var imageRequest: Disposable? = null

    fun bind(
        subscriptionItem: SubscriptionLandingItem,
        onClicked: (SubscriptionLandingItem) -> Unit
    ) {
        with(binding) {
            // Cancel any load still running for the item this row showed before, otherwise its
            // result could land on the new item's icon.
            imageRequest?.dispose()
            imageRequest = null
            if (subscriptionItem.imageURL.isNotEmpty()) {
                val imageLoader = Coil.imageLoader(subscriptionIconImageView.context)
                val request = ImageRequest.Builder(subscriptionIconImageView.context)
                    .data(subscriptionItem.imageURL)
                    .target(subscriptionIconImageView)
                    .apply {
                        // This custom target replaces the image-view target set just above, so the
                        // view is filled only by these callbacks: an error shows the placeholder
                        // and a success sets the bitmap.
                        target(object : Target {
                            override fun onStart(placeholder: Drawable?) {
                            }

                            override fun onError(error: Drawable?) {
                                binding.subscriptionIconImageView.setImageResource(R.drawable.placeholder_subscription_item)
                            }

                            override fun onSuccess(result: Drawable) {
                                val bmp =
                                    (result as BitmapDrawable).bitmap
                                binding.subscriptionIconImageView.setImageBitmap(bmp)
                            }
                        })
                    }
                    .build()
                imageRequest = imageLoader.enqueue(request)
            } else {
                subscriptionIconImageView.setImageResource(R.drawable.placeholder_subscription_item)
            }
            subscriptionNameTextView.text = subscriptionItem.name
            // The whole old price is struck through; an empty price gives a zero-length span.
            val spannedOldPrice = SpannableString(subscriptionItem.oldPrice)
            spannedOldPrice.setSpan(
                StrikethroughSpan(), 0,
                spannedOldPrice.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            oldPriceTextView.text = spannedOldPrice
            newPriceTextView.text = subscriptionItem.price
            descriptionTextView.text = subscriptionItem.description
            cupsLimitTextView.text = subscriptionItem.disclaimer
            // A new listener is set on every bind and captures the current item, so a reused row
            // never reports the item it held earlier.
            buySubscriptionButton.setOnClickListener {
                onItemClick(onClicked, subscriptionItem, it)
            }
        }
    }

    private fun onItemClick(
        onClicked: (SubscriptionLandingItem) -> Unit,
        subscriptionItem: SubscriptionLandingItem,
        it: View?
    ) {
        onClicked(subscriptionItem)
    }

    companion object {
        private const val VIEW_TYPE = 0
    }

}
