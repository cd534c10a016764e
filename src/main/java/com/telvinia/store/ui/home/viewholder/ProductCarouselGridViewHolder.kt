/*
 * Binds a product grid section to one row: a three-column grid of products through ProductAdapter,
 * an optional title and a view-all link shown only when the section has products. Product clicks
 * go to itemClickListener, and the link goes to viewAllListener.
 */
package com.telvinia.store.ui.home.viewholder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductCarouselViewAllBinding
import app.sections.ProductGridSection
import app.sections.StoreProduct
import com.telvinia.store.ui.home.adapter.ProductAdapter

class ProductCarouselGridViewHolder(
    private val binding: ProductCarouselViewAllBinding,
    private val viewAllListener: () -> Unit,
    private val itemClickListener: (StoreProduct) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Columns of the vertical product grid; for example, 7 products fill three rows of 3, 3
         * and 1.
         */
        private const val COLUMN_COUNT = 3
    }

    fun bind(item: ProductGridSection) {
        binding.apply {
            productCarouselViewAllTextView.visibility =
                if (item.hasProducts) View.VISIBLE else View.GONE
            productCarouselViewAllTextView.setOnClickListener {
                viewAllListener()
            }
            productCarouselTitleTextView.text = item.title
            productCarouselTitleTextView.visibility =
                if (item.isShowTitle) View.VISIBLE else View.GONE
            // The adapter and the layout manager are both replaced on every bind.
            productCarouselRecyclerView.adapter = ProductAdapter(item.products, itemClickListener)
            productCarouselRecyclerView.layoutManager = GridLayoutManager(productCarouselRecyclerView.context, COLUMN_COUNT)
        }
    }

}
