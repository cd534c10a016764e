/*
 * Binds one carousel item to a cell: Coil loads its image from the URL behind a placeholder, its
 * name fills the label, a drawable becomes the image background, and a tap on the whole cell
 * passes the item to the listener.
 */
package com.telvinia.store.ui.home.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.solbenex.R
import app.binding.CategoryItem2Binding
import app.sections.StoreCarouselItem

class CategoryImageViewHolder(
    val binding: CategoryItem2Binding,
    private val listener: (StoreCarouselItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: StoreCarouselItem) {
        binding.apply {
            categoryImageView.load(item.url) {
                placeholder(R.drawable.PLACEHOLDER)
            }
            categoryNameTextView.text = item.name
            // item.background is used as a drawable resource id and resolved against the item
            // view's context.
            categoryImageView.background =
                ContextCompat.getDrawable(itemView.context, item.background)
            root.setOnClickListener {
                listener(item)
            }
        }
    }

}
