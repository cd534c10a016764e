/*
 * Shows one card: bind starts a Coil image load into a custom target, fills the two text views and
 * wires the row click to the bound item.
 */
package com.telvinia.ui.horizontalcardview

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.Disposable
import coil.target.Target
import com.solbenex.R
import com.google.android.material.imageview.ShapeableImageView
import app.ui.binding.CardItemBinding

class CardViewHolder(
    val binding: CardItemBinding,
    var onClicked: (HorizontalCardItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private var currentRequest: Disposable? = null

    fun bind(item: HorizontalCardItem) = with(binding) {
        // A recycled holder may still have a load running for its previous item; disposing it
        // keeps that image from landing on this card.
        currentRequest?.dispose()
        currentRequest = image.load(item.image) {
            target(CardImageTarget(image, image))
        }
        // titleText receives title and subtitleText receives subtitle.
        titleText.text = item.title
        subtitleText.text = item.subtitle
        // Set again on each bind so a click reports the item shown now.
        itemView.setOnClickListener { onClicked(item) }
    }

    class CardImageTarget(
        private val placeholderView: ShapeableImageView,
        private val imageView: ShapeableImageView
    ) : Target {
        override fun onStart(placeholder: Drawable?) {}
        override fun onSuccess(result: Drawable) {
            imageView.setImageBitmap((result as BitmapDrawable).bitmap)

        }

        override fun onError(error: Drawable?) {
            // On a failed load, Coil's error drawable is ignored and a fixed placeholder resource
            // is shown instead; bind passes the same view for both roles.
            placeholderView.setImageResource(R.drawable.image_placeholder)
        }
    }
}
