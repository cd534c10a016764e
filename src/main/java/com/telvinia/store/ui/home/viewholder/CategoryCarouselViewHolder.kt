/*
 * Binds a category carousel section to one row: an optional title and a horizontally scrolling
 * grid of carousel items whose clicks reach the listener. The number of rows depends on how many
 * categories the section holds.
 */
package com.telvinia.store.ui.home.viewholder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryCarouselBinding
import app.sections.CategoryCarouselSection
import app.sections.StoreCarouselItem
import com.telvinia.store.ui.home.adapter.CarouselListAdapter as CategoryAdapter

class CategoryCarouselViewHolder(
    val binding: CategoryCarouselBinding,
    private val listener: (StoreCarouselItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Largest category count that is still laid out in a single row.
         */
        private const val SPAN_THRESHOLD = 5
    }

    fun bind(item: CategoryCarouselSection) {
        binding.apply {
            categoryCarouselTitleTextView.text = item.title
            categoryCarouselTitleTextView.visibility = if (item.isShowTitle) View.VISIBLE else View.GONE
            val imageAdapter = CategoryAdapter(item.categories) { category ->
                listener(category)
            }
            categoriesRecyclerView.adapter = imageAdapter
            // Two rows once there are more categories than the threshold
            val spanCount = if (item.categories.size > SPAN_THRESHOLD) 2 else 1
            // With HORIZONTAL orientation the span count is the number of rows. For example, 5
            // categories give one row of 5, and 6 give two rows across 3 columns.
            val gridLayoutManager = GridLayoutManager(
                categoriesRecyclerView.context,
                spanCount,
                GridLayoutManager.HORIZONTAL,
                false
            )
            categoriesRecyclerView.layoutManager = gridLayoutManager
        }
    }

}
