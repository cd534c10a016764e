/*
 * Draws one subscription menu row, showing the item's name and an image that Coil loads. bind
 * first cancels any load still running for this holder's previous item, resets the image to the
 * brand background, and starts a new load only when the item has a photo. The result of that load
 * goes to PlanImageTarget, which writes it into the same image view.
 */
package com.solbenex.cofe.ui.subscription.availableplans

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.request.Disposable
import coil.target.Target

import app.ui.binding2.SubscriptionMenuItemBinding

import com.solbenex.R
import com.solbenex.cofe.ui.subscription.model.SubscriptionMenuItem
import com.google.android.material.imageview.ShapeableImageView

class PlanViewHolder(
    val binding: SubscriptionMenuItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var photoRequest: Disposable? = null

    fun bind(item: SubscriptionMenuItem) {
        // Holders are reused for other positions, so without dispose a late result from the old
        // request could overwrite this item's image.
        photoRequest?.dispose()
        photoRequest = null
        binding.itemImage.setImageResource(R.drawable.background_brand_view)
        if (item.hasPhoto) {
            photoRequest = binding.itemImage.load(item.photo) {
                target(
                    PlanImageTarget(
                        errorView = binding.itemImage,
                        successView = binding.itemImage
                    )
                )
            }
        }

        binding.title.text = item.name
    }

    class PlanImageTarget(
        private val errorView: ShapeableImageView,
        private val successView: ShapeableImageView
    ) : Target {
        override fun onStart(placeholder: Drawable?) {
        }

        /**
         * On failure the row shows the same brand background that bind set before the load.
         */
        override fun onError(error: Drawable?) {
            errorView.setImageResource(R.drawable.background_brand_view)
        }

        override fun onSuccess(result: Drawable) {
            val bitmap = (result as BitmapDrawable).bitmap
            successView.setImageBitmap(bitmap)
        }
    }
}
