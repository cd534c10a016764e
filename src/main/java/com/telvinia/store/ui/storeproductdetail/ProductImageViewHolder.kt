/*
 * Binds one product image string to a pager page, loading it asynchronously through Coil and
 * reporting taps with the same string.
 */
package com.telvinia.store.ui.storeproductdetail

import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductDetailImageBinding
import coil.Coil
import coil.request.ImageRequest

class ProductImageViewHolder(
    val binding: ProductDetailImageBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindItem(
        item: String,
        onClicked: (String) -> Unit,
    ) {

        binding.image.apply {

            val request = ImageRequest
                .Builder(context)
                .data(item)
                .target(this)
                .apply {

                    // This second target replaces the view target set above, so on success the
                    // bitmap of the drawable is set on the image directly.
                    target { result ->
                        setImageBitmap((result as BitmapDrawable).bitmap)
                    }

                }
                .build()

            Coil.imageLoader(context).enqueue(request)
        }

        binding.image.setOnClickListener { onClicked(item) }
    }

}
