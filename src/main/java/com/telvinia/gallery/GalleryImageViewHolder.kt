/*
 * Loads one GalleryImage's URL into the row's image view asynchronously, through Coil's shared
 * image loader.
 */
package com.telvinia.gallery

import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import app.ui.binding.GalleryImageBinding

class GalleryImageViewHolder(val binding: GalleryImageBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: GalleryImage) {
        val imageView  = binding.galleryImageView
        val context = imageView.context
        val imageLoader = Coil.imageLoader(context)

        val request = ImageRequest.Builder(imageView.context)
            .data(item.url)
            .target(imageView)
            .build()

        // enqueue returns at once, and Coil sets the drawable on the target view when the request
        // finishes.
        imageLoader.enqueue(request)
    }
}
