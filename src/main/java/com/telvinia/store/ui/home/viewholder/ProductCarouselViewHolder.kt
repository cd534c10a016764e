/*
 * Binds a product carousel section to one row: an optional title, a horizontally scrolling list of
 * products through ProductListAdapter and a view-all link. Product clicks go to itemClickListener,
 * and the link calls viewAllListener and is hidden when the section has no products.
 */
package com.telvinia.store.ui.home.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductCarouselBinding
import app.sections.ProductCarouselSection
import app.sections.StoreProduct
import com.telvinia.store.ui.home.adapter.ProductListAdapter

class ProductCarouselViewHolder(
    private val binding: ProductCarouselBinding,
    private val viewAllListener: () -> Unit,
    private val itemClickListener: (StoreProduct) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProductCarouselSection) {
        binding.apply {
            productCarouselTitleTextView.text = item.title
            productCarouselTitleTextView.visibility = if (item.isShowTitle) View.VISIBLE else View.GONE
            // A fresh adapter and layout manager on each bind mean a recycled row shows only this
            // section's products.
            productCarouselRecyclerView.adapter = ProductListAdapter(item.products, itemClickListener)
            productCarouselRecyclerView.layoutManager = LinearLayoutManager(
                productCarouselRecyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            viewAllTextView.setOnClickListener {
                viewAllListener()
            }
            viewAllTextView.visibility = if (item.hasProducts) View.VISIBLE else View.GONE
        }
    }
}
