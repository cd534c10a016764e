/*
 * Presents a ProductGridSection as one row inflated from ProductCarouselViewAllBinding. The
 * ProductCarouselGridViewHolder gets a view-all callback and a StoreProduct click callback at
 * creation, and the whole section on each bind. The section and both callbacks are private and
 * fixed for the adapter's lifetime.
 */
package com.telvinia.store.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductCarouselViewAllBinding
import app.sections.ProductGridSection
import app.sections.StoreProduct
import com.telvinia.store.ui.home.viewholder.ProductCarouselGridViewHolder

class ProductGridSectionAdapter(
    private val section: ProductGridSection,
    private val viewAllListener: () -> Unit,
    private val itemClickListener:(StoreProduct) -> Unit
): RecyclerView.Adapter<ProductCarouselGridViewHolder>() {
    override fun onBindViewHolder(holder: ProductCarouselGridViewHolder, position: Int) {
        holder.bind(section)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCarouselGridViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProductCarouselViewAllBinding.inflate(inflater, parent, false)
        return ProductCarouselGridViewHolder(binding, viewAllListener, itemClickListener)
    }

    /**
     * Always one row; the products inside the section do not change the count.
     */
    override fun getItemCount(): Int = 1
}
