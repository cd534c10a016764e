/*
 * Binds one SubscriptionQuickOrder row. Its photo is loaded asynchronously into the logo through
 * Coil's image loader, the three text views get the title, description and note, and a tap on the
 * row reports the bound item.
 */
package com.solbenex.cofe.ui.subscription.detail

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SubscriptionBranchesBinding
import coil.Coil
import coil.request.ImageRequest
import com.solbenex.cofe.ui.subscription.model.SubscriptionQuickOrder

class BrandViewHolder(val binding: SubscriptionBranchesBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(brandItem: SubscriptionQuickOrder, onClicked: (SubscriptionQuickOrder) -> Unit) {
        val imageView = binding.logoImageView
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(brandItem.photo)
                .target(imageView)
                .build()
        )
        binding.titleTextView.text = brandItem.title
        binding.subtitleTextView.text = brandItem.description
        binding.descriptionTextView.text = brandItem.note

        // The listener is set again on every bind because a recycled holder shows a different
        // item, so the tap must capture the current one.
        itemView.setOnClickListener {
            onClicked(brandItem)
        }
    }
}
