/*
 * Shows one banner in a recycled card. bind loads the item's image through Coil into the image
 * view, then sets the card's clickability and click callback from the item.
 */
package com.telvinia.ui.widgets

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardImageBinding
import coil.load
import coil.request.Disposable
import coil.target.Target
import com.solbenex.R
import com.telvinia.ui.bannerview.BannerItem

class BannerViewHolder(
    val binding: CardImageBinding,
    val onItemClicked: (item: BannerItem, position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Request from the previous bind. Disposing it first stops an older image from landing on a
     * holder that now shows another item.
     */
    private var currentRequest: Disposable? = null

    fun bind(item: BannerItem) {
        with(binding.imageView) {
            currentRequest?.dispose()
            currentRequest = load(item.imageUrl) {
                target(object : Target {
                    override fun onSuccess(result: Drawable) {
                        setImageBitmap((result as BitmapDrawable).bitmap)
                    }

                    override fun onError(error: Drawable?) {
                        setImageResource(R.drawable.bannerPlaceholder)
                    }
                })
            }
        }
        with(binding.cardView) {
            isEnabled = item.isClickable
            // Clearing the listener keeps a reused holder from firing the previous item's
            // callback.
            if (item.isClickable) setOnClickListener { onItemClicked(item, bindingAdapterPosition) }
            else setOnClickListener(null)
        }
    }
}
