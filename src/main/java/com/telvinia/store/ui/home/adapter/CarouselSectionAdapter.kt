/*
 * Wraps a whole CategoryCarouselSection as one row, so it sits as a single block in a larger list
 * of sections. The one CategoryCarouselViewHolder gets the item-click listener when it is created
 * and the whole section each time it is bound.
 */
package com.telvinia.store.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryCarouselBinding
import app.sections.CategoryCarouselSection
import app.sections.StoreCarouselItem
import com.telvinia.store.ui.home.viewholder.CategoryCarouselViewHolder

class CarouselSectionAdapter(var section: CategoryCarouselSection,
                             private val listener: (StoreCarouselItem) -> Unit
                                ) : RecyclerView.Adapter<CategoryCarouselViewHolder>() {

    /**
     * Always one row, however many items the section holds; the position passed to
     * onBindViewHolder is ignored.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: CategoryCarouselViewHolder, position: Int) {
        holder.bind(item = section)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryCarouselViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CategoryCarouselBinding.inflate(inflater, parent, false)

        return CategoryCarouselViewHolder(binding = binding, listener =listener)
    }
}
