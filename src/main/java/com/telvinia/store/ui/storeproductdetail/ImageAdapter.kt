/*
 * Shows a list of image strings in a RecyclerView, one ProductImageViewHolder per string, and
 * hands each holder the shared click callback. The list is replaced as a whole through
 * updateImages, and every bind reads the current list by position.
 */
package com.telvinia.store.ui.storeproductdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductDetailImageBinding

internal class ImageAdapter(
    private var images: List<String>,
    private var onClicked: (String) -> Unit,
) : RecyclerView.Adapter<ProductImageViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductImageViewHolder {
        val binding = ProductDetailImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductImageViewHolder(binding)
    }

    fun updateImages(images: List<String>) {
        // Swaps in the new list and redraws every row, with no per-item diff.
        this.images = images
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(
        holder: ProductImageViewHolder,
        position: Int
    ) {
        holder.bindItem(images[position], onClicked)
    }
}
