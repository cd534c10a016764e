/*
 * Binds one banner card. It loads the item's image into the card's image view through Coil's
 * shared loader, then sets or clears the card's click listener according to isClickable. The
 * holder remembers its last enqueued request, so a recycled holder cancels the previous item's
 * load before starting a new one. A click reports the item together with the holder's adapter
 * position at the moment of the click.
 */
package com.telvinia.ui.bannerview

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardImageBinding
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import com.google.android.material.imageview.ShapeableImageView

class BannerViewHolder(
    val binding: CardImageBinding,
    val onClicked: (item: BannerItem, index: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private var currentRequest: Disposable? = null

    fun bind(item: BannerItem) {
        with(binding.imageView) {
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(item.imageUrl)
                .target(this)
                .apply {
                    // This replaces the view target set just above, so the image is delivered
                    // through BannerImageTarget.
                    target(BannerImageTarget(this@with))
                }
                .build()

            // Cancelling first keeps a slow load for the previously bound item from landing on
            // this view after rebinding.
            currentRequest?.dispose()
            currentRequest = imageLoader.enqueue(request)
        }

        binding.cardView.isEnabled = item.isClickable
        if (item.isClickable) {
            binding.cardView.setOnClickListener { onItemClick(item, it) }
        } else {
            // Clearing the listener keeps a recycled holder from firing the previous item's click.
            binding.cardView.setOnClickListener(null)
        }
    }

    private fun onItemClick(item: BannerItem, view: View) {
        // The position is read at click time, so it can be RecyclerView.NO_POSITION (-1) while the
        // holder is being removed.
        onClicked.invoke(item, bindingAdapterPosition)
    }

    private class BannerImageTarget(private val view: ShapeableImageView) : Target {
        override fun onSuccess(result: Drawable) {
            // This expects a bitmap-backed result, because the cast accepts only BitmapDrawable.
            view.setImageBitmap((result as BitmapDrawable).bitmap)
        }

        /**
         * Start and error leave the view unchanged, so no placeholder or error image is shown.
         */
        override fun onStart(drawable: Drawable?) = Unit
        override fun onError(drawable: Drawable?) = Unit
    }
}
