/*
 * Fills one product row from a wishlist item: it loads the product image through Coil, sets the
 * name, manufacturer and price text, toggles the cart button and the divider, and wires the click
 * listeners to the callbacks. The holder keeps its pending image request, so rebinding a recycled
 * row cancels the load that was started for its previous item.
 */
package com.telvinia.store.ui.storewishlist.adapter

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductInfoBinding
import app.wishlist2.WishlistViewItem
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target

internal class WishlistViewHolder(
    val binding: ProductInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var imageRequest: Disposable? = null

    fun bind(
        item: WishlistViewItem,
        onClicked: (WishlistViewItem) -> Unit,
        onItemClicked: (WishlistViewItem) -> Unit,
        onShareClicked: (WishlistViewItem) -> Unit,
        isLast : Boolean
    ) {
        binding.productImageView.apply {
            val imageLoader = Coil.imageLoader(context)
            // The custom target replaces the default image view target
            val request = ImageRequest.Builder(context)
                .data(item.productImage)
                .target(this)
                .target(ImageViewTarget(this))
                .build()
            // Without this, a slow load for the row's previous item could finish after the new one
            // and show the wrong image.
            imageRequest?.dispose()
            imageRequest = imageLoader.enqueue(request)
        }
        binding.productName.text = item.name
        binding.productDetail.text = item.manufacturer
        binding.productPrice.text = item.price
        binding.notifyButton.isVisible = false
        // A null isValidQuantity hides the button, the same as false.
        binding.addCartButton.isVisible = item.isValidQuantity == true

        binding.addCartButton.setOnClickListener { onClicked(item) }
        // A tap elsewhere on the row reports the item itself, while the share button and its
        // container both lead to onShareClicked.
        itemView.setOnClickListener {
            onItemClicked(item)
        }
        binding.shareButton.setOnClickListener {
            onShareClicked(item)
        }
        binding.shareContainer.setOnClickListener {
            onShareClicked(item)
        }
        binding.titleDivider.isVisible = !isLast
    }

    // Shows the loaded drawable as a bitmap on the image view
    class ImageViewTarget(private val imageView: ImageView): Target {
        override fun onError(error: Drawable?) {
        }

        override fun onStart(placeholder: Drawable?) {
        }

        override fun onSuccess(result: Drawable) {
            val bitmap = (result as BitmapDrawable).bitmap
            imageView.setImageBitmap(bitmap)
        }
    }
}
