/*
 * Binds one product to a card: an image that Coil loads behind a placeholder, the name, the price
 * and an optional tag, and a tap on the card passes the product to the listener.
 */
package com.telvinia.store.ui.home.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.solbenex.R
import app.binding.ProductCardBinding
import app.sections.StoreProduct

class ProductViewHolder(
    private val binding: ProductCardBinding,
    private val listener: (StoreProduct) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: StoreProduct) {
        binding.apply {
            root.setOnClickListener {
                listener(item)
            }
            productImageView.load(item.imageUrl) {
                placeholder(R.drawable.PLACEHOLDER)
            }
            productNameTextView.text = item.name
            productPriceTextView.text = item.price
            // A null tag hides the tag view; a present tag is handed to setTagInformation, and
            // this code leaves the visibility unchanged.
            item.tag?.let {
                tagView.setTagInformation(it)
            } ?: run {
                tagView.visibility = View.GONE
            }
        }
    }
}
