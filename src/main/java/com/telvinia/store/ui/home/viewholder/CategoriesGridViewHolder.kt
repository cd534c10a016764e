/*
 * Binds a category grid section to one row: a two-column grid of categories through
 * CategoryGridAdapter, an optional title and a view-all link. Category clicks go to
 * itemClickListener, and the link goes to viewAllListener.
 */
package com.telvinia.store.ui.home.viewholder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoriesGridBinding
import app.sections.CategoryGridSection
import app.sections.StoreCategory
import com.telvinia.store.ui.home.adapter.CategoryListAdapter as CategoryGridAdapter

class CategoriesGridViewHolder(
    val binding: CategoriesGridBinding,
    private val viewAllListener: () -> Unit,
    private val itemClickListener: (StoreCategory) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CategoryGridSection) {
        binding.apply {
            // The link is gone unless hasVisibleCategories() is true, while its click listener is
            // set either way.
            categoriesViewAllTextView.visibility =
                if (item.hasVisibleCategories()) View.VISIBLE else View.GONE
            categoriesViewAllTextView.setOnClickListener {
                viewAllListener()
            }
            categoriesGridTitleTextView.text = item.title
            categoriesGridTitleTextView.visibility =
                if (item.isShowTitle) View.VISIBLE else View.GONE
            categoriesRecyclerView.adapter = CategoryGridAdapter(item.categories, itemClickListener)
            // Two fixed columns, scrolling vertically as GridLayoutManager does by default,
            // rebuilt on every bind together with the adapter.
            categoriesRecyclerView.layoutManager = GridLayoutManager(categoriesRecyclerView.context, 2)
        }
    }

}
