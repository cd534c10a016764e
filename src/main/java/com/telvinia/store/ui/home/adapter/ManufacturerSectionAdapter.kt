/*
 * Presents a ManufacturerCarouselSection as one row built from BrandCarouselBinding. The
 * BrandCarouselViewHolder is created with a view-all callback and a StoreManufacturer click
 * callback, and receives the whole section whenever the row is bound. The class is internal to its
 * module, while both callbacks stay public properties.
 */
package com.telvinia.store.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BrandCarouselBinding
import app.sections.ManufacturerCarouselSection
import com.telvinia.store.ui.home.model.StoreManufacturer
import com.telvinia.store.ui.home.viewholder.BrandCarouselViewHolder

internal class ManufacturerSectionAdapter(
                                   private val section: ManufacturerCarouselSection,
                                   val viewAllListener: () -> Unit,
                                   val itemClickListener:(StoreManufacturer) -> Unit
) : RecyclerView.Adapter<BrandCarouselViewHolder>() {
    override fun onBindViewHolder(holder: BrandCarouselViewHolder, position: Int) {
        holder.bind(section)
    }

    /**
     * A single row no matter how many manufacturers the section contains.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandCarouselViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BrandCarouselBinding.inflate(inflater, parent, false)
        return BrandCarouselViewHolder(binding, viewAllListener, itemClickListener)
    }
}
