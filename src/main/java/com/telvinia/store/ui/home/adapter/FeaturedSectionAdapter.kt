/*
 * Presents a ProductCarouselSection as a single row inflated from ProductCarouselBinding. The
 * ProductCarouselViewHolder receives a no-argument view-all callback and a StoreProduct click
 * callback when created, and the whole section each time it is bound. The section is fixed for the
 * adapter's lifetime.
 */
package com.telvinia.store.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductCarouselBinding
import app.sections.ProductCarouselSection
import app.sections.StoreProduct
import com.telvinia.store.ui.home.viewholder.ProductCarouselViewHolder

class FeaturedSectionAdapter(private val section: ProductCarouselSection,
                             private val viewAllListener: () -> Unit,
                             private val itemClickListener:(StoreProduct) -> Unit
): RecyclerView.Adapter<ProductCarouselViewHolder>(){
    /**
     * p is ignored because there is only ever one row.
     */
    override fun onBindViewHolder(holder: ProductCarouselViewHolder, p: Int) {
        holder.bind(section)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCarouselViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProductCarouselBinding.inflate(inflater, parent, false)
        return ProductCarouselViewHolder(binding, viewAllListener, itemClickListener)
    }

    override fun getItemCount(): Int = 1
}
