/*
 * Shows a flat list of StoreCarouselItem entries, one CategoryImageViewHolder per item, inflated
 * from CategoryItem2Binding. Taps go from the holder to the listener given by the caller.
 * carouselItems is a var, so after it is replaced RecyclerView only redraws once the adapter is
 * notified.
 */
package com.telvinia.store.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryItem2Binding
import app.sections.StoreCarouselItem
import com.telvinia.store.ui.home.viewholder.CategoryImageViewHolder

class CarouselListAdapter(
    var carouselItems: List<StoreCarouselItem>,
    private val listener:(StoreCarouselItem)-> Unit
    ): RecyclerView.Adapter<CategoryImageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CategoryItem2Binding.inflate(inflater, parent, false)
        // The holder gets a lambda wrapping listener, so each holder keeps that listener from the
        // moment it is created.
        return CategoryImageViewHolder(binding) {
            listener(it)
        }
    }

    override fun onBindViewHolder(holder: CategoryImageViewHolder, position: Int) {
        // Indexing throws if carouselItems shrank and the adapter was not notified.
        val carouselItem =carouselItems[position]

        holder.bind(carouselItem)
    }

    override fun getItemCount(): Int = carouselItems.size
}
