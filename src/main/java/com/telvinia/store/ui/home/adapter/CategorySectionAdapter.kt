/*
 * Presents a CategoryGridSection as exactly one row built from CategoriesGridBinding. Two
 * callbacks go into the CategoriesGridViewHolder when it is created: one with no argument for
 * view-all and one carrying the tapped StoreCategory. The section itself is handed over each time
 * the row is bound.
 */
package com.telvinia.store.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoriesGridBinding
import app.sections.CategoryGridSection
import app.sections.StoreCategory
import com.telvinia.store.ui.home.viewholder.CategoriesGridViewHolder

class CategorySectionAdapter(
    private val section: CategoryGridSection,
    private val viewAllListener: () -> Unit,
    private val itemClickListener:(StoreCategory) -> Unit
) : RecyclerView.Adapter<CategoriesGridViewHolder>() {
    override fun onBindViewHolder(holder: CategoriesGridViewHolder, position: Int) {
        holder.bind(section)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesGridViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CategoriesGridBinding.inflate(inflater, parent, false)
        return CategoriesGridViewHolder(binding, viewAllListener, itemClickListener)
    }

    /**
     * One row; the categories inside the section are not counted here.
     */
    override fun getItemCount(): Int = 1
}
