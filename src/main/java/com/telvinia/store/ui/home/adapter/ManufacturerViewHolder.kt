/*
 * Binds one StoreManufacturer to a BrandItem2Binding row: its image loads asynchronously through
 * Coil and a tap reports the manufacturer to itemClickListener.
 */
package com.telvinia.store.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.BrandItem2Binding
import coil.imageLoader
import coil.request.ImageRequest
import com.solbenex.R
import com.telvinia.store.ui.home.model.StoreManufacturer

class ManufacturerViewHolder(val binding: BrandItem2Binding, val itemClickListener: (StoreManufacturer)-> Unit): RecyclerView.ViewHolder(binding.root){
    fun bind(item:StoreManufacturer){
        val imageView  = binding.brandImageView

        // Uses the Context's shared Coil loader; the placeholder shows until item.image arrives,
        // and a new request on the same view replaces the earlier one.
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(item.image)
                .placeholder(R.drawable.imagePlaceholder)
                .target(imageView)
                .build()
        )

        // Reset on every bind so a recycled row reports its current item, not the previous one.
        binding.root.setOnClickListener { itemClickListener(item) }
    }
}
