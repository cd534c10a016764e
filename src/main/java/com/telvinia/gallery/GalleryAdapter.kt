/*
 * Feeds a list of GalleryImage values into a RecyclerView, inflating each row from
 * GalleryImageBinding and filling it through GalleryImageViewHolder.bind.
 */
package com.telvinia.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GalleryImageBinding

class GalleryAdapter(
    private var images: List<GalleryImage>
) : RecyclerView.Adapter<GalleryImageViewHolder>() {

    override fun onBindViewHolder(holder: GalleryImageViewHolder, position: Int) {
        holder.bind(images[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryImageViewHolder {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = GalleryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GalleryImageViewHolder(binding)
    }

    override fun getItemCount(): Int {

        return images.size
    }

    fun setImages(images: List<GalleryImage>) {
        this.images = images
        // Replaces the whole list and redraws every row, with no per-item diff.
        notifyDataSetChanged()
    }
}
