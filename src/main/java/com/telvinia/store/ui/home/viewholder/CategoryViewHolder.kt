/*
 * Binds one category to a cell with its name, its description and an image that Coil loads behind
 * a placeholder, and a tap anywhere on the cell passes the category to the listener.
 */
package com.telvinia.store.ui.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.solbenex.R
import app.binding.CategoryItem3Binding
import app.sections.StoreCategory

class CategoryViewHolder(
    val binding: CategoryItem3Binding,
    private val listener: (StoreCategory) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: StoreCategory) {
        binding.apply {
            root.setOnClickListener {
                listener(item)
            }
            categoryNameTextview.text = item.name
            categoryImageView.load(item.url) {
                placeholder(R.drawable.PLACEHOLDER)
            }
            categoryDescTextview.text = item.description
        }
    }
}
